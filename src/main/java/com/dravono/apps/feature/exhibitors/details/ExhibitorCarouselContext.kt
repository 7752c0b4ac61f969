/*
 * Says whether an exhibitor carousel belongs to an event or a community; both cases are Parcelable
 * for passing in a Bundle.
 */
package com.dravono.apps.feature.exhibitors.details

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class ExhibitorCarouselContext: Parcelable {

    @Keep
    @Parcelize
    data class Event(val eventId: String): ExhibitorCarouselContext()

    @Keep
    @Parcelize
    data class Community(val communityId: String): ExhibitorCarouselContext()

}
