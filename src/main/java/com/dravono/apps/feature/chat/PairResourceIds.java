/*
 * Two blank final int fields, each assigned exactly once in the static initializer.
 */
package com.dravono.apps.feature.chat;

public final class PairResourceIds {
    static {
      formHoursLeft = 2131886089;
      formMinutesLeft = 2131886090;
    }

    public static final int formHoursLeft;
    public static final int formMinutesLeft;
}
