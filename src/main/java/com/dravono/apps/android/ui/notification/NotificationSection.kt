package com.dravono.apps.android.ui.notification

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.Request2

/**
 * A horizontal section of requests (connection or meeting requests) at the top of the list.
 * [unreadCount] counts the requests not seen yet, [totalCount] all requests of the section.
 */
data class NotificationSection(
    override val id: String,
    val header: String,
    val items: List<Request2>,
    val unreadCount: Int,
    val totalCount: Int
) : NotificationItem() {

    fun withoutRequest(requestId: String): NotificationSection =
        copy(items = items.filterNot { it.id == requestId })

    fun withoutMeeting(meetingId: String): NotificationSection =
        copy(items = items.filterNot { it is MeetingRequest && it.meetingId == meetingId })
}
