package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * The arguments of the booking confirmation: who the meeting is with, the chosen slot and place,
 * and the destination the booking steps started from (0 for the exhibitor step).
 */
data class BookMeetingArgs(
    val requestTarget: MeetingRequestTarget,
    val slot: BookedSlot,
    val place: BookedPlace,
    val onSuccessPopUpTo: Int,
) {
    /** The chosen slot, in the event it belongs to. */
    @Keep
    @Parcelize
    data class BookedSlot(
        val id: String,
        val eventId: String,
        val beginsAt: ZonedDateTime,
        val endsAt: ZonedDateTime,
    ) : Parcelable

    /** The chosen meeting place; group is the area it belongs to, when it has one. */
    @Keep
    @Parcelize
    data class BookedPlace(
        val id: String,
        val group: String?,
        val name: String,
    ) : Parcelable

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("requestTarget", requestTarget)
        putParcelable("slot", slot)
        putParcelable("place", place)
        putInt("currentStep", onSuccessPopUpTo)
    }

    companion object {
        fun fromBundle(bundle: Bundle): BookMeetingArgs {
            bundle.classLoader = BookMeetingArgs::class.java.classLoader
            return BookMeetingArgs(
                requestTarget = requireNotNull(bundle.getParcelable("requestTarget")) { "Argument \"requestTarget\" is missing" },
                slot = requireNotNull(bundle.getParcelable("slot")) { "Argument \"slot\" is missing" },
                place = requireNotNull(bundle.getParcelable("place")) { "Argument \"place\" is missing" },
                onSuccessPopUpTo = bundle.getInt("currentStep", 0),
            )
        }
    }
}
