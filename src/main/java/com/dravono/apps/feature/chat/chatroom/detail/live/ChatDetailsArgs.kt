/*
 * Rebuilds the chat details argument from a navigation bundle, failing with
 * IllegalArgumentException when chatId is absent or null.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Holds the chatId passed as argument while navigating
 */
data class ChatDetailsArgs(
    /**
     * chat (public channel) identifier
     */
    val chatId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatDetailsArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // module's classes.
            bundle.classLoader = ChatDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("chatId")) {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here instead.
            return ChatDetailsArgs(bundle.getString("chatId") ?: throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value."))
        }
    }
}
