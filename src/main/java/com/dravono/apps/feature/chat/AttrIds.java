/*
 * Two final int fields, each set once in the static initializer when the class initializes.
 */
package com.dravono.apps.feature.chat;

public final class AttrIds {
    static {
      snapScrollMsPerInch = 2130771997;
      snapMaxFlingSizeFraction = 2130771998;
    }

    public static final int snapScrollMsPerInch;
    public static final int snapMaxFlingSizeFraction;
}
