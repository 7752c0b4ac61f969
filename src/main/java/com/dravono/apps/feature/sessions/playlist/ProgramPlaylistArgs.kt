/*
 * Moves the playlist screen's four navigation arguments into and out of a Bundle. toBundle writes
 * each argument under a key equal to its property name. fromBundle reads the same keys back and
 * throws IllegalArgumentException when a required one is absent.
 */
package com.dravono.apps.feature.sessions.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the playlist: the program view and event it plays, and the view's label
 * and colour. All four are required.
 */
data class ProgramPlaylistArgs(
    val viewId: String,
    val eventId: String,
    val label: String,
    val color: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("viewId", viewId)
        result.putString("eventId", eventId)
        result.putString("label", label)
        result.putInt("color", color)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramPlaylistArgs {
            bundle.classLoader = ProgramPlaylistArgs::class.java.classLoader
            // A key that holds a null string counts as missing too, because getString returns null
            // either way.
            fun requireString(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // getInt returns 0 for an absent key, so presence is checked first; without this check
            // a missing colour would silently become 0.
            if (!bundle.containsKey("color")) {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return ProgramPlaylistArgs(requireString("viewId"), requireString("eventId"), requireString("label"), bundle.getInt("color"))
        }
    }
}
