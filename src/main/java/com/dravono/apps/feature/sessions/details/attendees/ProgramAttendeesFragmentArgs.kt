/*
 * Holds the two required string arguments of the attendees screen, the program id and the event
 * id, and rebuilds them from a Bundle. Construction fails unless both arguments are present and
 * non-null.
 */
package com.dravono.apps.feature.sessions.details.attendees

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProgramAttendeesFragmentArgs(
    val programId: String,
    val eventId: String,
) : NavArgs {
    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProgramAttendeesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = ProgramAttendeesFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value are both rejected with
            // IllegalArgumentException, but with different messages, so the failure shows which
            // case occurred.
            val __programId: String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
                if (__programId == null) {
                    throw IllegalArgumentException("Argument \"programId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
            }
            val __eventId: String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return ProgramAttendeesFragmentArgs(__programId, __eventId)
        }
    }
}
