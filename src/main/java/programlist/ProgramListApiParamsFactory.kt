/*
 * Builds ProgramListApiParams from a FilterRequest: view, search query and event id pass through,
 * and filter entries become event filter inputs inside one wrapper.
 */
package programlist

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import javax.inject.Inject
import filtering.FilterRequest

internal class ProgramListApiParamsFactory @Inject constructor() {

    fun createForKotlin(params: FilterRequest): ProgramListApiParams {

        return ProgramListApiParams(
            viewId = params.viewId,
            searchQuery = params.searchQuery,
            filters = listOf(
                // Only the event filter is set; every other field keeps its default
                Core_EventPlanningListViewFilterInput(
                    events = Optional.Present(params.filters.map {
                        // Each entry maps by key and value to one input; with no entries the
                        // events list is still present, just empty.
                        Core_EventFilterInInput(it.key, it.value)
                    })
                )
            ),
            eventId = params.eventId
        )
    }
}
