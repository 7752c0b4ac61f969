package com.dravono.apps.feature.chat;

/**
 * Values are set in a static block, so they are not inlined constants. Each field is written once,
 * when the class first initializes.
 */
public final class MiscResourceIds {
    static {
      miscId01 = 2131689473;
      miscId02 = 2131689479;
      miscId03 = 2131689496;
      miscId04 = 2131689499;
    }

    public static final int miscId01;
    public static final int miscId02;
    public static final int miscId03;
    public static final int miscId04;
}
