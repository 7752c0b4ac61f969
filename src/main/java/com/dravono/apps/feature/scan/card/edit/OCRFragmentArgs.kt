/*
 * Carries the card edit screen's five arguments in a Bundle. toBundle writes every key, and
 * fromBundle reads them back. fromBundle throws IllegalArgumentException when a key is absent or
 * when a non-null string key holds null.
 */
package com.dravono.apps.feature.scan.card.edit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the card edit screen, as the crop screen's action puts them. Every key must be
 * present; only eventId may hold null.
 */
data class OCRFragmentArgs(
    val cardUri: String,
    val eventId: String?,
    val communityId: String,
    val fromScan: Boolean,
    val originalCardUri: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardUri", this.cardUri)
        // A null eventId is still written, so the key exists and fromBundle accepts it.
        result.putString("eventId", this.eventId)
        result.putString("communityId", this.communityId)
        result.putBoolean("fromScan", this.fromScan)
        result.putString("originalCardUri", this.originalCardUri)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OCRFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OCRFragmentArgs::class.java.classLoader
            val cardUri = requireString(bundle, "cardUri")
            // eventId may be null, so only its presence is checked.
            if (!bundle.containsKey("eventId")) {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getString("eventId")
            val communityId = requireString(bundle, "communityId")
            // Without this check, getBoolean would give false for a missing key.
            if (!bundle.containsKey("fromScan")) {
                throw IllegalArgumentException("Required argument \"fromScan\" is missing and does not have an android:defaultValue")
            }
            val fromScan = bundle.getBoolean("fromScan")
            val originalCardUri = requireString(bundle, "originalCardUri")
            return OCRFragmentArgs(cardUri, eventId, communityId, fromScan, originalCardUri)
        }

        private fun requireString(bundle: Bundle, key: String): String {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a missing key and for a stored null, so the presence
            // check comes first.
            return bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
