/*
 * Shows meeting requests and handles time conflicts for them. Besides the base screen hooks
 * (header, OpenRequest as the empty-state item, error string, view model), it watches the view
 * model for a request to open the time conflict sheet. It shows that sheet as a child fragment and
 * turns the sheet's button and dismiss callbacks into accept, reject or refresh calls on the view
 * model.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.ui.notification.request.BottomSheetDestination as RequestEvent
import com.dravono.apps.android.ui.notification.request.model.OpenRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.android.seamless.R

@AndroidEntryPoint
class MeetingRequestsFragment : Hilt_MeetingRequestsFragment<MeetingRequestsViewState, MeetingRequestsViewModel>(),
    TimeConflictBottomSheetListener {

    override val headerRes = R.string.notifications_header_meeting_requests

    private val hasHeader = true

    override val emptyStateFactory: RequestItem = OpenRequest

    val errorMessageRes = R.string.error_fail_meeting_requests

    override fun createViewModel(): MeetingRequestsViewModel = ViewModelProvider(this)[MeetingRequestsViewModel::class.java]

    private var loadingNextPage = false

    override fun renderContent(state: MeetingRequestsViewState) {
        super.renderContent(state)
        loadingNextPage = state.isNextPageLoading
    }

    /**
     * The meetingId carried by a button event picks which request is accepted or rejected; closing
     * the sheet without a choice reloads the list instead.
     */
    override fun onAction(event: TimeConflictEvent) {
        //// here we observe the action from the time conflict sheet and dispatch it
        when (event) {
            is ClickPositiveButton -> viewModel.acceptMeetingRequest(event.meetingId)
            is ClickNegativeButton -> viewModel.rejectMeetingRequest(event.meetingId)
            is DismissSheet -> viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleRequestEvents)
    }

    private fun handleRequestEvents(event: RequestEvent) {
        when (event) {
            is RequestEvent.OpenTimeConflictsBottomSheet ->
                showTimeConflictSheet(event)
        }
    }

    /**
     * The sheet receives whether to show action buttons plus both ids. It is added with no tag
     * under childFragmentManager, so it belongs to this fragment.
     */
    private fun showTimeConflictSheet(event: RequestEvent.OpenTimeConflictsBottomSheet) =
        TimeConflictBottomSheetFragment.newInstance(event.showActionButtons, event.eventId, event.meetingId)
            .show(childFragmentManager, null)
}
