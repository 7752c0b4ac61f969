/*
 * Carries the four required arguments of the people screen and converts them to and from a Bundle
 * using the same keys. toBundle writes "viewId", "contentContext", "label" and "color". fromBundle
 * reads them back in the same order and stops at the first missing key or null value with
 * IllegalArgumentException. A round trip through toBundle and fromBundle gives an equal data
 * class.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class PeopleFragmentArgs(
    val viewId: String,
    val contentContext: ContentContext,
    val label: String,
    val color: Int
) : NavArgs {
    /**
     * The result is a new Bundle on every call. ContentContext is cast to whichever of Parcelable
     * or Serializable it implements, and Parcelable is preferred when it implements both.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("viewId", this.viewId)
        if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java)) {
            __result.putParcelable("contentContext", this.contentContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
            __result.putSerializable("contentContext", this.contentContext as Serializable)
        } else {
            throw UnsupportedOperationException(ContentContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putString("label", this.label)
        __result.putInt("color", this.color)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // The class loader is set first so that a Parcelable ContentContext unmarshals with
            // this module's classes.
            bundle.classLoader = PeopleFragmentArgs::class.java.classLoader
            val __viewId : String?
            if (bundle.containsKey("viewId")) {
                __viewId = bundle.getString("viewId")
                if (__viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            val __contentContext : ContentContext?
            if (bundle.containsKey("contentContext")) {
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    // The value is read untyped and cast, so either storage path from toBundle is
                    // accepted. A value of an unrelated type fails the cast with
                    // ClassCastException instead of IllegalArgumentException.
                    __contentContext = bundle.get("contentContext") as ContentContext?
                } else {
                    throw UnsupportedOperationException(ContentContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contentContext == null) {
                    throw IllegalArgumentException("Argument \"contentContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contentContext\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // Color is an Int, so it has no null check. Only a missing key is rejected.
            val __color : Int
            if (bundle.containsKey("color")) {
                // getInt returns 0 when the key holds a non-int value. For example, a color saved
                // as a String reads back as 0 with no exception.
                __color = bundle.getInt("color")
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }
            return PeopleFragmentArgs(__viewId, __contentContext, __label, __color)
        }
    }
}
