package com.dravono.apps.feature.briledor.meet.slotpicker

import android.os.Bundle
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams

/**
 * Arguments of the slot picker, as SelectSlotDirections.actionSelectSlot writes them: the request
 * so far, and the destination to return to once the meeting is booked.
 */
data class SelectSlotArgs(
    val slots: MeetingRequestParams,
    val participants: Int,
) {
    companion object {
        fun from(bundle: Bundle): SelectSlotArgs {
            bundle.classLoader = SelectSlotArgs::class.java.classLoader
            val requestParams = requireNotNull(bundle.getParcelable<MeetingRequestParams>("requestParams")) {
                "Required argument \"requestParams\" is missing"
            }
            return SelectSlotArgs(requestParams, bundle.getInt("onSuccessPopUpTo", 0))
        }
    }
}
