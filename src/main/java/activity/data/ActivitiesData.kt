/*
 * Holds one page of converted activities, with the paging info and the total count.
 */
package activity.data

import com.dravono.apps.android.coreapi.NotificationsQuery

data class ActivitiesData(
    val pageInfo: NotificationsQuery.PageInfo,
    val totalCount: Int,
    val nodes: List<ActivityData>
)
