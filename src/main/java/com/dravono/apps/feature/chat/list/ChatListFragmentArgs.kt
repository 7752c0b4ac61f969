/*
 * Carries the optional channelId navigation argument and rebuilds it from a Bundle.
 */
package com.dravono.apps.feature.chat.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatListFragmentArgs(
    val channelId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatListFragmentArgs {
            // Sets the class loader before reading, so the bundle can unparcel its values.
            bundle.setClassLoader(ChatListFragmentArgs::class.java.classLoader)
            val channelId : String?
            if (bundle.containsKey("channelId")) {
                channelId = bundle.getString("channelId")
            } else {
                channelId = null
            }
            return ChatListFragmentArgs(channelId)
        }
    }
}
