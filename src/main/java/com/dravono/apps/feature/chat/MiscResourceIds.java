/*
 * Four blank final int fields set in the static initializer, so they aren't compile-time constants
 * and can't be switch case labels.
 */
package com.dravono.apps.feature.chat;

public final class MiscResourceIds {
    static {
      m_channel_more = 2131689473;
      m_chat_room = 2131689479;
      m_message = 2131689496;
      menu_chat_video = 2131689499;
    }

    public static final int m_channel_more;
    public static final int m_chat_room;
    public static final int m_message;
    public static final int menu_chat_video;
}
