/*
 * Rebuilds the crop screen's four navigation arguments from a Bundle and gives them value
 * semantics. fromBundle reads each key in turn and throws IllegalArgumentException at the first
 * key that is absent, and also when cardUri, communityId or originalCardUri holds null. eventId
 * differs: its key must exist, but a stored null is accepted. equals, hashCode and toString then
 * cover all four fields, so two argument objects built from equal strings compare and hash alike.
 */
package com.dravono.apps.feature.scan.card.crop

import android.os.Bundle
import androidx.navigation.NavArgs

class CropCardFragmentArgs(
    val cardUri: String,
    val eventId: String?,
    val communityId: String,
    val originalCardUri: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropCardFragmentArgs {
            // Points the bundle at this module's class loader before any value is read, so
            // anything it has to unparcel resolves against these classes.
            bundle.classLoader = CropCardFragmentArgs::class.java.classLoader
            val __cardUri : String
            if (bundle.containsKey("cardUri")) {
                __cardUri = bundle.getString("cardUri") ?: throw IllegalArgumentException("Argument \"cardUri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardUri\" is missing and does not have an android:defaultValue")
            }
            // The key check and the read are separate on purpose: a bundle holding "eventId"
            // mapped to null passes and yields null, while a bundle without the key throws.
            val __eventId : String?
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getString("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __communityId : String
            if (bundle.containsKey("communityId")) {
                __communityId = bundle.getString("communityId") ?: throw IllegalArgumentException("Argument \"communityId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
            }
            val __originalCardUri : String
            if (bundle.containsKey("originalCardUri")) {
                __originalCardUri = bundle.getString("originalCardUri") ?: throw IllegalArgumentException("Argument \"originalCardUri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"originalCardUri\" is missing and does not have an android:defaultValue")
            }
            // The constructor order must match the declared properties: cardUri, eventId,
            // communityId, originalCardUri.
            return CropCardFragmentArgs(
                __cardUri,
                __eventId,
                __communityId,
                __originalCardUri
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropCardFragmentArgs) return false

        if (cardUri != other.cardUri) return false
        if (eventId != other.eventId) return false
        if (communityId != other.communityId) return false
        if (originalCardUri != other.originalCardUri) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines fields with the usual 31 multiplier in declaration order; a null eventId adds
        // 0, so only the other three fields shape the result in that case.
        var result = cardUri.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + communityId.hashCode()
        result = 31 * result + originalCardUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "CropCardFragmentArgs(" +
                "cardUri=$cardUri, " +
                "eventId=$eventId, " +
                "communityId=$communityId, " +
                "originalCardUri=$originalCardUri)"
    }
}
