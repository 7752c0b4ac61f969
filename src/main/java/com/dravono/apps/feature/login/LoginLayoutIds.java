/*
 * Two fixed int constants, assigned once in the static initializer and read as plain static
 * fields.
 */
package com.dravono.apps.feature.login;

public final class LoginLayoutIds {
    public static final int loginScreenLayout;
    public static final int loginFormLayout;

    static {
        loginScreenLayout = 2131558444;
        loginFormLayout = 2131558524;
    }
}
