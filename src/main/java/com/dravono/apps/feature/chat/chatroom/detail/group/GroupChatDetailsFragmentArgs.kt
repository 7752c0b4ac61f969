/*
 * Rebuilds the group chat details screen's navigation arguments from a Bundle and requires a
 * non-null string stored under the "channelId" key.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Holds the channelId passed as argument while navigating
 */
data class GroupChatDetailsFragmentArgs(
    /**
     * channel identifier
     */
    val channelId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupChatDetailsFragmentArgs {
            bundle.classLoader = GroupChatDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key that is present but holds null both throw
            // IllegalArgumentException, each with its own message.
            if (!bundle.containsKey("channelId")) {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            return GroupChatDetailsFragmentArgs(bundle.getString("channelId") ?: throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value."))
        }
    }
}
