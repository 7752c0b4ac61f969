/*
 * Rebuilds the linked program list screen's three string arguments from a navigation Bundle,
 * throwing IllegalArgumentException as soon as a key is absent or holds null. All three values are
 * required and have no defaults.
 */
package com.dravono.apps.feature.sessions.linked

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkedProgramListFragmentArgs(
    val programId: String,
    val label: String,
    val eventId: String,
) : NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedProgramListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so parceled
            // values in the bundle unmarshal with the app's loader.
            bundle.classLoader = LinkedProgramListFragmentArgs::class.java.classLoader
            // A missing key and a present but null value get different messages: containsKey
            // catches the first case and the elvis after getString catches the second.
            if (!bundle.containsKey("programId")) {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val programId = bundle.getString("programId")
                ?: throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("label")) {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            val label = bundle.getString("label")
                ?: throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getString("eventId")
                ?: throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
            return LinkedProgramListFragmentArgs(
                programId = programId,
                label = label,
                eventId = eventId,
            )
        }
    }
}
