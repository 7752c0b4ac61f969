package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a list (people, exhibitors, products) is shown for one event or for a whole community.
 */
sealed class ContentContext : Parcelable {

    @Parcelize
    data class Event(val eventId: String) : ContentContext()

    @Parcelize
    data class Community(val communityId: String) : ContentContext()
}
