/*
 * Holds two layout resource ids as integer constants.
 */
package com.dravono.apps.maps;

public final class MapLayoutIds2 {
  public static final int layoutResId = 2131427340;

  public static final int layoutResIdAlt = 2131427376;
}
