/*
 * Reads the carousel's two required arguments from a Bundle. It fails with
 * IllegalArgumentException when either key is absent or when the factory is null.
 */
package com.dravono.apps.feature.scan.offline.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ScansCarouselFragmentArgs(
  public val startPosition: Int,
  public val factory: ScansFragmentFactory,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScansCarouselFragmentArgs {
      // Setting the class loader lets the Serializable factory be restored with the app's own
      // classes.
      bundle.classLoader = ScansCarouselFragmentArgs::class.java.classLoader
      val __startPosition : Int
      if (bundle.containsKey("startPosition")) {
        __startPosition = bundle.getInt("startPosition")
      } else {
        throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
      }
      val __factory : ScansFragmentFactory?
      if (bundle.containsKey("factory")) {
        // ScansFragmentFactory implements Serializable, so this check passes and the
        // UnsupportedOperationException branch is not reached for it.
        if (Parcelable::class.java.isAssignableFrom(ScansFragmentFactory::class.java) ||
            Serializable::class.java.isAssignableFrom(ScansFragmentFactory::class.java)) {
          __factory = bundle.get("factory") as ScansFragmentFactory?
        } else {
          throw UnsupportedOperationException(ScansFragmentFactory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds a null value is rejected in the same way as a missing
        // key.
        if (__factory == null) {
          throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
      }
      return ScansCarouselFragmentArgs(__startPosition, __factory)
    }
  }
}
