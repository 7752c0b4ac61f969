/*
 * Builds the NavDirections for the slot picker's confirm action. toConfirm wraps its arguments in
 * a private data class, whose bundle the navigation component reads.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.Slot

/** Navigation from the slot picker to the next booking step, with the chosen slot. */
object SelectSlotFragmentDirections {

    private data class ToConfirm(
        val target: MeetingRequestTarget,
        val selectedSlot: Slot,
        val participants: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_select_slot_to_confirm

        override fun getArguments(): Bundle = Bundle().apply {
            // The chosen slot is passed as both slot arguments, and the keys are the ones
            // SelectSlotArgs.from and SelectPlaceFragment read.
            putParcelable("requestParams", MeetingRequestParams(selectedSlot, selectedSlot, target))
            putInt("onSuccessPopUpTo", participants)
        }
    }

    fun toConfirm(target: MeetingRequestTarget, selectedSlot: Slot, participants: Int): NavDirections =
        ToConfirm(target, selectedSlot, participants)
}
