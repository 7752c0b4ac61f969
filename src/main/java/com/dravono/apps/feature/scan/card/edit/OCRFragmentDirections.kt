/*
 * Builds the navigation action from the card edit screen back to the crop screen, packing the
 * card, originalCardUri, event and community into the arguments. The class has only a private
 * constructor, so callers go through actionToCrop.
 */
package com.dravono.apps.feature.scan.card.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.scan.R

/**
 * Directions from the card edit screen: back to the crop screen with the original card image.
 */
class OCRFragmentDirections private constructor() {

    private data class ActionToCrop(
        val cardUri: String,
        val eventId: String?,
        val communityId: String,
        val originalCardUri: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_crop

        /**
         * fromScan is not part of these arguments, and eventId is put even when it is null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("cardUri", this.cardUri)
            result.putString("eventId", this.eventId)
            result.putString("communityId", this.communityId)
            result.putString("originalCardUri", this.originalCardUri)
            return result
        }
    }

    companion object {
        fun actionToCrop(
            cardUri: String,
            eventId: String?,
            communityId: String,
            originalCardUri: String,
        ): NavDirections = ActionToCrop(cardUri, eventId, communityId, originalCardUri)
    }
}
