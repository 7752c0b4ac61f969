/*
 * Converts the carousel's two navigation arguments to and from a Bundle under the keys
 * startPosition and factory. toBundle and fromBundle must agree on these keys. fromBundle throws
 * IllegalArgumentException when either key is missing or the factory is null.
 */
package com.dravono.apps.feature.people

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PeopleCarouselFragmentArgs(
    val startPosition: Int,
    val factory: PeopleFragmentFactory
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startPosition", this.startPosition)
        // PeopleFragmentFactory is Parcelable, so this branch is the one taken and the factory is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
            result.putParcelable("factory", this.factory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
            result.putSerializable("factory", this.factory as Serializable)
        } else {
            throw UnsupportedOperationException(PeopleFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleCarouselFragmentArgs {
            // Setting the class loader lets the bundle unparcel the PeopleFragmentFactory and its
            // user list with a loader that can see this app's classes.
            bundle.classLoader = PeopleCarouselFragmentArgs::class.java.classLoader
            val __startPosition : Int
            if (bundle.containsKey("startPosition")) {
                __startPosition = bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __factory : PeopleFragmentFactory?
            if (bundle.containsKey("factory")) {
                if (Parcelable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java) ||
                        Serializable::class.java.isAssignableFrom(PeopleFragmentFactory::class.java)) {
                    // bundle.get returns the value untyped. A null passes the cast and is rejected
                    // just below, and a value of any other type throws ClassCastException.
                    __factory = bundle.get("factory") as PeopleFragmentFactory?
                } else {
                    throw UnsupportedOperationException(PeopleFragmentFactory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__factory == null) {
                    throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            }
            return PeopleCarouselFragmentArgs(__startPosition,
                    __factory)
        }
    }
}
