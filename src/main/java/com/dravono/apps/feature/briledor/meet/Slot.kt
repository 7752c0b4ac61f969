package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/** A meeting slot that can be booked: its id, its time range and the places it can be held in. */
@Keep
@Parcelize
data class Slot(
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val places: List<Place> = emptyList(),
) : Parcelable
