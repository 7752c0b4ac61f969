package programlist

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput

/**
 * Filter and search query parameters of the program list request
 */
internal data class ProgramListApiParams(
    val viewId: String,
    val searchQuery: String?,
    val filters: List<Core_EventPlanningListViewFilterInput>,
    val eventId: String
)
