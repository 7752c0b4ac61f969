package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** One person invited to a requested meeting, with what the booking screens show of them. */
@Keep
@Parcelize
data class MeetingRequestTargetParticipant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?
) : Parcelable
