/*
 * Holds one group of event summaries with a separately reported total count.
 */
package community

import com.dravono.apps.android.coreapi.fragment.EventBasicInfo

data class EventsData(
    val events: List<EventBasicInfo>,
    val totalCount: Int,
)
