package activity

import activity.data.ActivitiesData
import activity.data.ConnectionRequestsInfo
import requests.MeetingRequestDto

/**
 * One page of the notifications tab as the server sends it: the activity feed, the open connection
 * and meeting requests, and how many of each the user has not seen yet.
 */
data class NotificationData(
    val activities: ActivitiesData,
    val newItemsCount: Int,
    val connectionRequests: ConnectionRequestsInfo,
    val connectionRequestsCount: Int,
    val meetingRequests: List<MeetingRequestDto>,
    val meetingRequestsTotalCount: Int,
    val meetingRequestsCount: Int
)
