/*
 * Turns the server's notifications query result into one NotificationData. The activity page keeps
 * the server's page info and total count, and each node goes through ActivityDataConverter.
 * Connection requests go through ConnectionRequestsConverter and meeting request nodes through
 * MeetingRequestConverter. The three unseen counts are copied unchanged.
 */
package activity

import activity.data.ActivitiesData
import activity.data.ActivityDataConverter
import activity.data.ConnectionRequestsConverter
import com.dravono.apps.android.coreapi.NotificationsQuery
import javax.inject.Inject
import requests.MeetingRequestConverter

/**
 * Converts a notifications page. Activities of a kind the app does not know are left out of the
 * feed, while the total count stays the server's.
 */
class NotificationDataConverter @Inject constructor(
    private val activityDataConverter: ActivityDataConverter,
    private val connectionRequestsConverter: ConnectionRequestsConverter,
    private val meetingRequestConverter: MeetingRequestConverter
) {

    /**
     * mapNotNull drops any node whose activity or meetingRequest is null, so a page can hold fewer
     * entries than the server sent: a page of 10 nodes with 2 empty ones gives 8 activities while
     * totalCount keeps the server's value.
     */
    fun convert(data: NotificationsQuery.Data): NotificationData =
        NotificationData(
            activities = ActivitiesData(
                pageInfo = data.activities.pageInfo,
                totalCount = data.activities.totalCount,
                nodes = data.activities.nodes.mapNotNull { node ->
                    node.activity?.let(activityDataConverter::convert)
                }
            ),
            newItemsCount = data.activityUnseenCount.totalCount,
            connectionRequests = connectionRequestsConverter.convert(data.connectionRequests),
            connectionRequestsCount = data.connectionRequestUnseenCount.totalCount,
            meetingRequests = data.meetingRequests.nodes.mapNotNull { node ->
                node.meetingRequest?.let(meetingRequestConverter::convert)
            },
            meetingRequestsTotalCount = data.meetingRequests.totalCount,
            meetingRequestsCount = data.meetingRequestsUnseenCount.totalCount
        )
}
