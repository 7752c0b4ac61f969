package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import androidx.annotation.ColorRes

/**
 * The colour of a meeting status badge: a fixed colour resource, or the screen's accent colour.
 */
sealed class MeetingStatusColor {
    data class Resource(@ColorRes val colorRes: Int) : MeetingStatusColor()

    object Default : MeetingStatusColor()
}
