package com.dravono.apps.feature.exhibitors.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One place (booth) of an exhibitor in an event, as listed on the places screen.
 */
@Parcelize
data class ExhibitorLocationUI(
    val id: String,
    val name: String,
) : Parcelable
