/*
 * Parcelable holder for the first available slot, an optional selected slot, and the request
 * target.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MeetingRequestParams(
    val firstAvailableSlot: Slot,
    val selectedSlot: Slot?,
    val requestTarget: MeetingRequestTarget
) : Parcelable
