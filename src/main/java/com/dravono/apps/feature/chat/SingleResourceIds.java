/*
 * One blank final int field, assigned in the static initializer on first use.
 */
package com.dravono.apps.feature.chat;

public final class SingleResourceIds {
    static {
      nav_chat_room = 2131820545;
    }

    public static final int nav_chat_room;
}
