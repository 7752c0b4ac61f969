package com.dravono.apps.feature.chat;

/**
 * Values are assigned in a static block, so they are not compile-time constants: they are read at
 * run time and cannot be switch case labels.
 */
public final class AttrIds {
    static {
      attrId01 = 2130771997;
      attrId02 = 2130771998;
    }

    public static final int attrId01;
    public static final int attrId02;
}
