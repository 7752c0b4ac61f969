/*
 * Pairs each meeting status badge with a string resource and a colour. Four statuses use their own
 * colour resource, while INVITATION uses MeetingStatusColor.Default, the screen's accent colour.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R

/**
 * The status badge shown on a meeting card: its text and colour.
 */
enum class MeetingDisplayStatus(@StringRes val badgeTextRes: Int, val color: MeetingStatusColor) {
    CONFIRMED(R.string.meeting_status_confirmed, MeetingStatusColor.Resource(R.color.meeting_status_confirmed)),
    CANCELED(R.string.meeting_status_canceled, MeetingStatusColor.Resource(R.color.meeting_status_canceled)),
    PENDING(R.string.meeting_status_pending, MeetingStatusColor.Resource(R.color.meeting_status_pending)),
    PAST(R.string.meeting_status_past, MeetingStatusColor.Resource(R.color.meeting_status_past)),
    /**
     * This is the only badge without a fixed colour, so it follows the screen's colouring.
     */
    INVITATION(R.string.meeting_status_invitation, MeetingStatusColor.Default),
}
