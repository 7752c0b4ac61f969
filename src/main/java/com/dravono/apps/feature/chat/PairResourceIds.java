package com.dravono.apps.feature.chat;

/**
 * Both values are set in a static block, so neither is inlined into callers or usable as a case
 * label.
 */
public final class PairResourceIds {
    static {
      pairId01 = 2131886089;
      pairId02 = 2131886090;
    }

    public static final int pairId01;
    public static final int pairId02;
}
