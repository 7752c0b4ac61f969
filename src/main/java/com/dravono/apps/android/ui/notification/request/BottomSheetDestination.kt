/*
 * Destinations a request screen can open as a bottom sheet; the one case is the time-conflicts
 * sheet.
 */
package com.dravono.apps.android.ui.notification.request

sealed class BottomSheetDestination {

    data class OpenTimeConflictsBottomSheet(
        val meetingId: String,
        val eventId: String,
        val showActionButtons: Boolean
    ) : BottomSheetDestination()
}
