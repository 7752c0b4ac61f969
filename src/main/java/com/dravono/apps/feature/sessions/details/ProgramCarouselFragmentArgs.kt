/*
 * Holds the two navigation arguments of a program carousel screen and converts them to and from a
 * Bundle under the keys "startPosition" and "factory". Both arguments are required. Reading throws
 * IllegalArgumentException if either key is missing or the factory value is null.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ProgramCarouselFragmentArgs(
  val startPosition: Int,
  val factory: ProgramFragmentFactory
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("startPosition", this.startPosition)
    // The check tests the declared type ProgramFragmentFactory, not the runtime object, so every
    // instance takes the same branch. Parcelable wins when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
      result.putParcelable("factory", this.factory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
      result.putSerializable("factory", this.factory as Serializable)
    } else {
      throw UnsupportedOperationException(ProgramFragmentFactory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProgramCarouselFragmentArgs {
      // The class loader is set before reading so that a parcelled factory can be rebuilt from
      // this app's classes.
      bundle.classLoader = ProgramCarouselFragmentArgs::class.java.classLoader
      val __startPosition : Int
      if (bundle.containsKey("startPosition")) {
        __startPosition = bundle.getInt("startPosition")
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      val __factory : ProgramFragmentFactory?
      if (bundle.containsKey("factory")) {
        if (Parcelable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java) ||
            Serializable::class.java.isAssignableFrom(ProgramFragmentFactory::class.java)) {
          // If the value under "factory" is of another type, this cast throws ClassCastException.
          __factory = bundle.get("factory") as ProgramFragmentFactory?
        } else {
          throw UnsupportedOperationException(ProgramFragmentFactory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__factory == null) {
          throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
      }
      return ProgramCarouselFragmentArgs(__startPosition, __factory)
    }
  }
}
