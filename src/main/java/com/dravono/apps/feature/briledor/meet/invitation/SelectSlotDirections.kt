/*
 * Creates the navigation action to slot selection. The private constructor leaves the companion
 * factory as the only entry point, and the action packs its two arguments into a Bundle under
 * fixed keys that the destination reads.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import java.io.Serializable

class SelectSlotDirections private constructor() {

    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class SelectSlotAction(
        val requestParams: MeetingRequestParams,
        val onSuccessPopUpTo: Int,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_select_slot

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs against the declared class at runtime; Parcelable is tried first,
                // so a class implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
                    result.putParcelable("requestParams", this.requestParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MeetingRequestParams::class.java)) {
                    result.putSerializable("requestParams", this.requestParams as Serializable)
                } else {
                    // Reached when the params class implements neither interface, so building the
                    // arguments fails instead of navigating without them.
                    throw UnsupportedOperationException(
                        MeetingRequestParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The keys "requestParams" and "onSuccessPopUpTo" must match the argument names
                // the destination reads back.
                result.putInt("onSuccessPopUpTo", this.onSuccessPopUpTo)
                return result
            }

        override fun toString(): String =
            "ActionSelectSlot(requestParams=$requestParams, onSuccessPopUpTo=$onSuccessPopUpTo)"
    }

    companion object {
        fun actionSelectSlot(requestParams: MeetingRequestParams, onSuccessPopUpTo: Int): NavDirections =
            SelectSlotAction(requestParams, onSuccessPopUpTo)
    }
}
