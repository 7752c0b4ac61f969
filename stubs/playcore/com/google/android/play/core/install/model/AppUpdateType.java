// Stand-in for Play Core's in-app update API (com.google.android.play:app-update): the constants
// the app reads, with Play Core's values.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
  public static final int FLEXIBLE = 0;
  public static final int IMMEDIATE = 1;

  private AppUpdateType() {}
}
