/*
 * Builds the navigation request that leads from the crop screen to the OCR screen.
 * actionFromCropToOcr is the only public entry: it wraps five values in the private
 * ActionFromCropToOcr. That object reports the action id and packs the values into a Bundle whose
 * keys match the field names. Callers hold it only as NavDirections, and the navigation library
 * reads the id and arguments from it. equals and hashCode let two requests with the same values
 * count as equal.
 */
package com.dravono.apps.feature.scan.card.crop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.scan.R.id as ActionIds

/**
 * The private constructor leaves the companion as the only way in; no instance is ever made.
 */
class CropCardFragmentDirections private constructor() {
    companion object {
        fun actionFromCropToOcr(
            cardUri: String,
            eventId: String?,
            communityId: String,
            fromScan: Boolean,
            originalCardUri: String,
        ): NavDirections = ActionFromCropToOcr(
            cardUri,
            eventId,
            communityId,
            fromScan,
            originalCardUri
        )
    }

    private class ActionFromCropToOcr(
        val cardUri: String,
        val eventId: String?,
        val communityId: String,
        val fromScan: Boolean,
        val originalCardUri: String,
    ) : NavDirections {
        /**
         * Resolves through the R.id alias imported at the top, so the destination comes from the
         * module's navigation resources.
         */
        override fun getActionId(): Int = ActionIds.action_from_crop_to_ocr

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cardUri", this.cardUri)
                // putString stores the key even when eventId is null, so a reader that insists the
                // key be present still finds it.
                result.putString("eventId", this.eventId)
                result.putString("communityId", this.communityId)
                // fromScan is the one non-string value and is stored with putBoolean; it is sent
                // with the action but is not a field of the crop screen's own arguments.
                result.putBoolean("fromScan", this.fromScan)
                result.putString("originalCardUri", this.originalCardUri)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFromCropToOcr) return false

            if (cardUri != other.cardUri) return false
            if (eventId != other.eventId) return false
            if (communityId != other.communityId) return false
            if (fromScan != other.fromScan) return false
            if (originalCardUri != other.originalCardUri) return false
            return true
        }

        override fun hashCode(): Int {
            var result = cardUri.hashCode()
            result = 31 * result + (eventId?.hashCode() ?: 0)
            result = 31 * result + communityId.hashCode()
            // The boolean adds 1 for true and 0 for false, so two requests that differ only in
            // fromScan hash differently.
            result = 31 * result + (if (fromScan) 1 else 0)
            result = 31 * result + originalCardUri.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionFromCropToOcr(" +
                    "cardUri=$cardUri, " +
                    "eventId=$eventId, " +
                    "communityId=$communityId, " +
                    "fromScan=$fromScan, " +
                    "originalCardUri=$originalCardUri)"
        }
    }
}
