/*
 * Holds the two required navigation arguments of the online people list screen and rebuilds them
 * from a Bundle. fromBundle reads "contentContext" first and then "viewId". It throws
 * IllegalArgumentException when either key is absent or holds null, so a caller gets a fully
 * populated instance or an exception, never partly filled values.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class OnlinePeopleListFragmentArgs(
    val contentContext: ContentContext,
    val viewId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnlinePeopleListFragmentArgs {
            // The class loader is set before any read so that a Parcelable ContentContext can be
            // unmarshalled with this module's classes.
            bundle.classLoader = OnlinePeopleListFragmentArgs::class.java.classLoader
            val __contentContext : ContentContext?
            if (bundle.containsKey("contentContext")) {
                // The value is read with the untyped get and cast, which works for both Parcelable
                // and Serializable storage. The else branch is reached only if ContentContext is
                // neither type.
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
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
            val __viewId : String?
            if (bundle.containsKey("viewId")) {
                // getString returns null both for a stored null and for a value of another type,
                // so both cases end in the exception below.
                __viewId = bundle.getString("viewId")
                if (__viewId == null) {
                    throw IllegalArgumentException("Argument \"viewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewId\" is missing and does not have an android:defaultValue")
            }
            return OnlinePeopleListFragmentArgs(__contentContext, __viewId)
        }
    }
}
