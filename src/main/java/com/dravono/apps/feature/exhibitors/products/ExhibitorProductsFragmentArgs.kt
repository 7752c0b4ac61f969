/*
 * Rebuilds the exhibitor products screen's navigation arguments from a Bundle. It reads the four
 * keys in order and stops at the first that fails. A missing key always throws
 * IllegalArgumentException, and rootCategoryId is the only argument allowed to hold null.
 */
package com.dravono.apps.feature.exhibitors.products

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.ContentContext
import java.io.Serializable

data class ExhibitorProductsFragmentArgs(
    val exhibitorId: String,
    val rootCategoryId: String?,
    val categoryName: String,
    val contentContext: ContentContext
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorProductsFragmentArgs {
            // Points the bundle at this class's class loader so the stored ContentContext can be
            // unmarshalled when it is read back.
            bundle.classLoader = ExhibitorProductsFragmentArgs::class.java.classLoader
            val __exhibitorId : String?
            if (bundle.containsKey("exhibitorId")) {
                // A key that is present but maps to null is rejected like an absent key, because
                // exhibitorId is non-null.
                __exhibitorId = bundle.getString("exhibitorId")
                if (__exhibitorId == null) {
                    throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val __rootCategoryId : String?
            if (bundle.containsKey("rootCategoryId")) {
                 // Only the key must exist; a null value passes straight through, so a caller with
                 // no root category must still put the key with null.
                 __rootCategoryId = bundle.getString("rootCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"rootCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            val __contentContext : ContentContext?
            if (bundle.containsKey("contentContext")) {
                // Reading through the untyped get needs ContentContext to be Parcelable or
                // Serializable; otherwise this throws UnsupportedOperationException, not
                // IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(ContentContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentContext::class.java)) {
                    // A stored null becomes null here, and a value of another type throws
                    // ClassCastException.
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
            // Each non-null local was checked above, so smart casts let it pass to the non-null
            // constructor parameters.
            return ExhibitorProductsFragmentArgs(__exhibitorId, __rootCategoryId, __categoryName, __contentContext)
        }
    }
}
