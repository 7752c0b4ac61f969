/*
 * Holds three dimension resource ids as integer constants.
 */
package com.dravono.apps.maps;

public final class MapDimenIds {
  public static final int dimenIdOne = 2131165273;

  public static final int dimenIdTwo = 2131165765;

  public static final int dimenIdThree = 2131165766;
}
