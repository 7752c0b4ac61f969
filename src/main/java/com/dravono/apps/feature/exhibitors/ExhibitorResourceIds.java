/*
 * Four compile-time int constants, kept in a final class so callers can refer to them by name.
 */
package com.dravono.apps.feature.exhibitors;

public final class ExhibitorResourceIds {
  public static final int resourceIdFirst = 2131099695;

  public static final int resourceIdFourth = 2131100538;

  public static final int resourceIdSecond = 2131100499;

  public static final int resourceIdThird = 2131100500;
}
