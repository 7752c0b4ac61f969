/*
 * Lists each system message kind with its string identifier and the resources
 * SystemMessageFormatter renders it from.
 */
package com.dravono.apps.feature.chat.chatroom.mappers.system

import com.dravono.apps.feature.chat.ChatStrings

/**
 * The three user events use MultipleResources so their text can follow how many participants are
 * listed and whether the session user is one of them.
 */
enum class SystemMessageType(val value: String, val resources: SystemMessageResources) {
    USER_ADDED(
        value = "user_added",
        resources = SystemMessageResources.MultipleResources(
            singularStringRes = ChatStrings.system_user_added,
            pluralStringRes = ChatStrings.system_users_added,
            youStringRes = ChatStrings.system_you_added
        )
    ),
    USER_REMOVED(
        value = "user_removed",
        resources = SystemMessageResources.MultipleResources(
            singularStringRes = ChatStrings.system_user_removed,
            pluralStringRes = ChatStrings.system_users_removed,
            youStringRes = ChatStrings.system_you_removed
        )
    ),
    USER_LEAVE(
        value = "user_leave",
        resources = SystemMessageResources.MultipleResources(
            singularStringRes = ChatStrings.system_user_left,
            pluralStringRes = ChatStrings.system_users_left,
            youStringRes = ChatStrings.system_you_left
        )
    ),
    /**
     * Channel closing names nobody, so formatMessage returns its one string and ignores any
     * attachments.
     */
    CHANNEL_CLOSE(
        value = "channel_close",
        resources = SystemMessageResources.SingleResource(
            singleStringRes = ChatStrings.system_channel_closed
        )
    )
}
