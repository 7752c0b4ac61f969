/*
 * Holds one resource id as an integer constant.
 */
package com.dravono.apps.maps;

public final class MapResourceIds {
  public static final int resourceId = 2131689472;
}
