/*
 * Exposes two string resource ids as constants assigned once in the static initializer.
 */
package com.dravono.apps.feature.people;

/**
 * Holds string resource ids.
 */
public final class PeopleStringIds {
  public static final int firstStringResId;

  public static final int secondStringResId;

  static {
    firstStringResId = 2131820553;
    secondStringResId = 2131820562;
  }
}
