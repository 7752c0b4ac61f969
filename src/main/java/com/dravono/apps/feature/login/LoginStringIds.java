package com.dravono.apps.feature.login;

/**
 * Fixed string resource IDs. They stay valid only for the resources this build was made with.
 */
public final class LoginStringIds {
    public static final int stringTitle;
    public static final int stringSubtitle;
    public static final int stringButton;
    public static final int stringHint;

    static {
        stringTitle = 2131951659;
        stringSubtitle = 2131951662;
        stringButton = 2131951663;
        stringHint = 2131951664;
    }
}
