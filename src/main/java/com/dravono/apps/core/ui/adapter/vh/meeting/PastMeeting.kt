/*
 * Display data for one past meeting, holding its rating state and a loading flag that defaults to
 * false.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.meetings.Location

data class PastMeeting(
    override val id: String,
    val meetingDateAndTime: String,
    val location: Location,
    val ratingState: RatingState,
    val isLoading: Boolean = false,
) : WithId {
    /**
     * Returns a copy with only isLoading changed and leaves this instance as it is.
     */
    fun withLoading(isLoading: Boolean): PastMeeting = copy(isLoading = isLoading)
}
