/*
 * Holds one id resource value as an integer constant.
 */
package com.dravono.apps.maps;

public final class MapIdIds {
  public static final int idResourceId = 2131296263;
}
