/*
 * Reads the common-connections screen's navigation arguments out of a Bundle into an immutable
 * value. userId must be present and non-null. eventId must be present as a key but may hold null.
 */
package com.dravono.apps.feature.people.connection

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommonConnectionsFragmentArgs(
    val userId: String,
    val eventId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonConnectionsFragmentArgs {
            bundle.classLoader = CommonConnectionsFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                // Unlike userId, a key that is present with a null value is accepted here. Only a
                // missing key throws.
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return CommonConnectionsFragmentArgs(__userId, __eventId)
        }
    }
}
