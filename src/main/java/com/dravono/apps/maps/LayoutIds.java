/*
 * Copies seven R.layout ids into static constants of a holder class that cannot be instantiated.
 */
package com.dravono.apps.maps;

/**
 * The layouts of the map screens' view bindings (ui.binding2).
 */
public final class LayoutIds {
  public static final int cardAction = R.layout.card_action;
  public static final int dualButton = R.layout.dual_button;
  public static final int exhibitorMap = R.layout.exhibitor_map;
  public static final int search = R.layout.search;
  public static final int singleText = R.layout.single_text;
  public static final int smallExhibitor = R.layout.small_exhibitor;
  public static final int twoText = R.layout.two_text;

  /**
   * Private, so the class serves only as a namespace for its constants.
   */
  private LayoutIds() {
  }
}
