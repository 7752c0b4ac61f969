package com.dravono.apps.feature.login;

/**
 * Fixed raw resource IDs of the welcome Lottie animations. They stay valid only for the
 * resources this build was made with.
 */
public final class LoginStringIds {
    public static final int welcomePage2Animation;
    public static final int welcomePage3Animation;
    public static final int welcomePage4Animation;
    public static final int welcomePage5Animation;

    static {
        welcomePage2Animation = 2131951659;
        welcomePage3Animation = 2131951662;
        welcomePage4Animation = 2131951663;
        welcomePage5Animation = 2131951664;
    }
}
