package com.dravono.apps.android.ui.notification.request.recycler

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/**
 * Provides icon resource for a request item based on existence of a user bound message.
 */
internal object MessageIconResolver {

    /**
     * 0 means no drawable at the start position. Only null clears the icon; an empty message still
     * gets it.
     */
    @DrawableRes
    fun getMessageIconRes(message: String?): Int =
        when (message) {
            null -> 0
            else -> R.drawable.ic_messages_small
        }
}
