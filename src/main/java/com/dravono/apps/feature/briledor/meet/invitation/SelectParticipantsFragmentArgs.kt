/*
 * Holds this screen's navigation arguments and moves them in and out of a Bundle under the keys
 * "requestParams" and "onSuccessPopUpTo". toBundle stores requestParams as Parcelable or
 * Serializable, depending on what MeetingRequestParams implements, and fromBundle reads it back.
 * onSuccessPopUpTo is stored as an int and defaults to 0 when absent.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import java.io.Serializable

data class SelectParticipantsFragmentArgs(
    val requestParams: MeetingRequestParams,
    val onSuccessPopUpTo: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. A
        // type that implements neither throws.
        if (Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
            result.putParcelable("requestParams", this.requestParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
            result.putSerializable("requestParams", this.requestParams as Serializable)
        } else {
            throw UnsupportedOperationException(MeetingRequestParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectParticipantsFragmentArgs {
            // Setting the class loader lets the bundle rebuild this module's MeetingRequestParams
            // type.
            bundle.classLoader = SelectParticipantsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("requestParams")) {
                // Same capability check as toBundle, so a type that cannot be stored fails the
                // same way on both paths.
                if (!Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java) && !Serializable::class.java.isAssignableFrom(
                        MeetingRequestParams::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MeetingRequestParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns either stored form. A value of some other type throws
                    // ClassCastException, and a stored null throws IllegalArgumentException.
                    val requestParams: MeetingRequestParams? =
                        bundle.get("requestParams") as MeetingRequestParams?
                    if (requestParams == null) throw IllegalArgumentException("Argument \"requestParams\" is marked as non-null but was passed a null value.")
                    else {
                        return SelectParticipantsFragmentArgs(
                            requestParams,
                            if (bundle.containsKey("onSuccessPopUpTo")) bundle.getInt("onSuccessPopUpTo") else 0
                        )
                    }
                }
            } else {
                // requestParams has no default, so a bundle without it cannot produce arguments.
                throw IllegalArgumentException("Required argument \"requestParams\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
