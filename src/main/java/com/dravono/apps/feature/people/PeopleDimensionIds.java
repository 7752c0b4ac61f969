package com.dravono.apps.feature.people;

/**
 * Holds a dimension resource id.
 */
public final class PeopleDimensionIds {
  public static final int dimenResId;

  static {
    // Set in a static block, so it is never inlined into callers.
    dimenResId = 2131165312;
  }
}
