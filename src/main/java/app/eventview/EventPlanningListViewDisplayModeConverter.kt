/*
 * Maps the API enum of planning list display modes onto the client enum, one case for each
 * constant.
 */
package app.eventview

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

import javax.inject.Inject

class EventPlanningListViewDisplayModeConverter @Inject constructor() {
    fun convert(mode: Core_EventPlanningListViewDisplayMode): EventPlanningListViewDisplayMode? =
        when(mode) {
            Core_EventPlanningListViewDisplayMode.LIST -> EventPlanningListViewDisplayMode.LIST
            Core_EventPlanningListViewDisplayMode.LIVE -> EventPlanningListViewDisplayMode.LIVE
            Core_EventPlanningListViewDisplayMode.GRID -> EventPlanningListViewDisplayMode.GRID
            // UNKNOWN__ has no client counterpart, so it yields null, which is why the return type
            // is nullable and callers must handle an unrecognised mode.
            Core_EventPlanningListViewDisplayMode.UNKNOWN__ -> null
        }
}
