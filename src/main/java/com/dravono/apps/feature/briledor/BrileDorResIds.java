/*
 * Holds four resource IDs as compile-time int constants, which Java copies into each class that
 * reads them.
 */
package com.dravono.apps.feature.briledor;

public final class BrileDorResIds {
    public static final int visitsIconResId = 2131099690;

    public static final int visitsTitleResId = 2131099693;

    public static final int visitsSubtitleResId = 2131099695;

    public static final int visitsEmptyResId = 2131100499;
}
