/*
 * Rebuilds the scan error dialog's four arguments from a Bundle and stops with
 * IllegalArgumentException as soon as a key is absent. Every key is required, even for the two
 * nullable fields. scan and scanContent must also hold a non-null value. redirectUrl and eventName
 * may hold null.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ScanErrorFragmentArgs(
    val scan: ScanError,
    val redirectUrl: String?,
    val scanContent: String,
    val eventName: String?,
) : NavArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanErrorFragmentArgs {
            // The bundle gets this class's class loader so that a Parcelable ScanError stored
            // under "scan" can be rebuilt when it is read.
            bundle.classLoader = ScanErrorFragmentArgs::class.java.classLoader
            val __scan : ScanError?
            if (!bundle.containsKey("scan")) {
                throw IllegalArgumentException("Required argument \"scan\" is missing and does not have an android:defaultValue")
            } else {
                // The untyped get() is used only when ScanError is Parcelable or Serializable.
                // Otherwise reading fails with UnsupportedOperationException before the null
                // check.
                if (Parcelable::class.java.isAssignableFrom(ScanError::class.java) || Serializable::class.java.isAssignableFrom(ScanError::class.java)) {
                    __scan = bundle.get("scan") as ScanError?
                } else {
                    throw UnsupportedOperationException(ScanError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__scan == null) {
                    throw IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.")
                }
            }
            val __redirectUrl : String?
            if (!bundle.containsKey("redirectUrl")) {
                throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
            } else {
                // A present key mapped to null is accepted here. For example, redirectUrl = null
                // gives args with a null redirectUrl. A missing key throws instead.
                __redirectUrl = bundle.getString("redirectUrl")
            }
            val __scanContent : String?
            if (!bundle.containsKey("scanContent")) {
                throw IllegalArgumentException("Required argument \"scanContent\" is missing and does not have an android:defaultValue")
            } else {
                __scanContent = bundle.getString("scanContent")
                if (__scanContent == null) {
                    throw IllegalArgumentException("Argument \"scanContent\" is marked as non-null but was passed a null value.")
                }
            }
            val __eventName : String?
            if (!bundle.containsKey("eventName")) {
                throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            } else {
                __eventName = bundle.getString("eventName")
            }
            // At this point __scan and __scanContent are known to be non-null, so they are passed
            // as the non-null constructor parameters.
            return ScanErrorFragmentArgs(__scan, __redirectUrl, __scanContent, __eventName)
        }
    }
}
