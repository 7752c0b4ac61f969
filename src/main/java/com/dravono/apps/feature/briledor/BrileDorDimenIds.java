/*
 * Holds three dimension resource IDs as fixed int compile-time constants.
 */
package com.dravono.apps.feature.briledor;

public final class BrileDorDimenIds {
    public static final int visitsPaddingDimen = 2131165832;

    public static final int visitsMarginDimen = 2131166050;

    public static final int visitsTextSizeDimen = 2131166062;
}
