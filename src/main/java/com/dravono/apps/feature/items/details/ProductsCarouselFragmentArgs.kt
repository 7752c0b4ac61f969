/*
 * Moves the carousel's start position and ProductFragmentFactory in and out of a Bundle under the
 * keys startPosition and factory. toBundle writes both values. fromBundle reads them back and
 * rejects a missing key or a null factory with IllegalArgumentException.
 */
package com.dravono.apps.feature.items.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ProductsCarouselFragmentArgs(
    val startPosition: Int,
    val factory: ProductFragmentFactory,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("startPosition", this.startPosition)
        // ProductFragmentFactory is Parcelable, so this first branch is the one taken; the
        // Serializable and exception branches would apply only to a type implementing neither.
        if (Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            result.putParcelable("factory", this.factory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)) {
            result.putSerializable("factory", this.factory as Serializable)
        } else {
            throw UnsupportedOperationException(
                ProductFragmentFactory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsCarouselFragmentArgs {
            // Setting the class loader lets the bundle unparcel ProductFragmentFactory and the
            // ProductItem values inside it.
            bundle.classLoader = ProductsCarouselFragmentArgs::class.java.classLoader
            // Neither argument has a default, so a bundle without startPosition fails here before
            // the factory is examined.
            val __startPosition: Int = if (bundle.containsKey("startPosition")) {
                bundle.getInt("startPosition")
            } else {
                throw IllegalArgumentException("Required argument \"startPosition\" is missing and does not have an android:defaultValue")
            }
            val __factory: ProductFragmentFactory?
            if (!bundle.containsKey("factory")) {
                throw IllegalArgumentException("Required argument \"factory\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(ProductFragmentFactory::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductFragmentFactory::class.java)
                ) {
                    // The untyped get returns whatever is stored under the key; the nullable cast
                    // lets null through to the check below but throws ClassCastException for any
                    // other type.
                    __factory = bundle.get("factory") as ProductFragmentFactory?
                    if (__factory == null) {
                        throw IllegalArgumentException("Argument \"factory\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ProductFragmentFactory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            return ProductsCarouselFragmentArgs(__startPosition, __factory)
        }
    }
}
