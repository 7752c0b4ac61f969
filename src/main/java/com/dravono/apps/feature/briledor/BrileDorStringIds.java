/*
 * Holds two string resource IDs as compile-time int constants.
 */
package com.dravono.apps.feature.briledor;

public final class BrileDorStringIds {
    public static final int visitsLabelString = 2131689475;

    public static final int visitsHintString = 2131689478;
}
