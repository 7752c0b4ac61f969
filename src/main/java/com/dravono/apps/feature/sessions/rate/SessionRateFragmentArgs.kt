/*
 * Holds the navigation arguments for the session-rating screen and converts them to and from a
 * Bundle under the keys "data" and "eventId". toBundle stores data as Parcelable or Serializable,
 * chosen at runtime by reflection on RateSessionData. fromBundle reads it back with a cast, so the
 * key names on both sides must stay in step.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments for the [com.dravono.apps.feature.sessions.rate.SessionRateFragment]
 */
data class SessionRateFragmentArgs(
    val data: RateSessionData,
    val eventId: String,
) : NavArgs {
    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST",
    )
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is checked first, so a type implementing both interfaces is always
            // written as Parcelable; a type implementing neither throws instead of writing a
            // partial bundle.
            if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java)) {
                putParcelable("data", this@SessionRateFragmentArgs.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RateSessionData::class.java)) {
                putSerializable("data", this@SessionRateFragmentArgs.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RateSessionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            putString("eventId", this@SessionRateFragmentArgs.eventId)
        }

    companion object {
        @JvmStatic
        @Suppress
        fun fromBundle(bundle: Bundle): SessionRateFragmentArgs {
            // The class loader is set before reading so the stored data can be restored as
            // RateSessionData.
            bundle.setClassLoader(SessionRateFragmentArgs::class.java.classLoader)
            val __data: RateSessionData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(RateSessionData::class.java) ||
                    Serializable::class.java.isAssignableFrom(RateSessionData::class.java)
                ) {
                    // The same reflection check as in toBundle guards the read; the cast to a
                    // nullable type lets a stored null reach the explicit check below.
                    __data = bundle.get("data") as RateSessionData?
                } else {
                    throw UnsupportedOperationException(
                        RateSessionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Both arguments are required: a missing key or a null value throws
                // IllegalArgumentException, with no default to fall back on.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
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
            return SessionRateFragmentArgs(__data, __eventId)
        }
    }
}
