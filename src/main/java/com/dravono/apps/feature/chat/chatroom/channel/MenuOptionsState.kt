/*
 * Holds one flag per channel menu action, each saying whether that action is shown.
 */
package com.dravono.apps.feature.chat.chatroom.channel

data class MenuOptionsState(
    val showStartVideoCall: Boolean,
    val showOpenProfile: Boolean,
    val showDeleteChannel: Boolean,
    val showOpenDiscussionDetails: Boolean,
    val showLeaveChannel: Boolean
)
