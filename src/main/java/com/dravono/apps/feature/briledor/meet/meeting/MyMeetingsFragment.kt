/*
 * Shows a paged list of one event's meetings and meeting slots, with the event id taken from the
 * fragment arguments. renderContent takes the view model's state, prepends an empty-slots toggle
 * and a team meetings row, and submits the result to MyMeetingsRecyclerAdapter. Taps in list rows
 * come back through the adapter callbacks, and choices in the time conflict sheet come back
 * through onAction; both are forwarded to the view model. The view model's navigationActions are
 * observed to open meeting details as an activity or to show the conflict sheet.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.MyMeetingsBinding
import javax.inject.Inject
import app.sticky.StickyItemDecoration

@AndroidEntryPoint
class MyMeetingsFragment : Hilt_MyMeetingsFragment<MyMeetingsItem, MyMeetingsViewState, MyMeetingsViewModel>(),
    MyMeetingsRecyclerAdapter.AdapterCallbacks, TimeConflictBottomSheetListener {

    @Inject
    lateinit var navigator: BrileDorNavigator

    /**
     * Read lazily from the arguments set in newInstance; the !! throws if the fragment was created
     * without an event id.
     */
    private val eventId: String by lazy {
        requireArguments().getString(ARG_EVENT_ID)!!
    }

    private val adapter = MyMeetingsRecyclerAdapter(this)
    override fun getAdapter() = adapter
    override val noResultsLottieAnim = R.string.my_meetings_no_results_animation
    override val noResultsTitle = R.string.my_meetings_no_results_title
    override val noResultsMessage = R.string.my_meetings_no_results_message
    override val errorTitle = R.string.my_meetings_error_title
    override val errorMessage = R.string.my_meetings_error_message

    override fun createViewModel(): MyMeetingsViewModel {
        return ViewModelProvider(this).get(MyMeetingsViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PagingViews {
        val binding = MyMeetingsBinding.inflate(inflater, container, false)

        return PagingViews(
            root = binding.root,
            recyclerView = binding.recyclerView,
            swipeRefreshLayout = binding.swipeRefresh,
            errorView = binding.emptyView
        )
    }

    override fun renderContent(state: MyMeetingsViewState) {
        super.renderContent(state)

        // Copied so header rows can be inserted without changing state.items.
        val listWithToggle = state.items.toMutableList()

        // The toggle is left out only when there are no items and there is an error, so in that
        // case only the error view remains.
        if (state.items.isNotEmpty() || state.errorMessage == null) {
            // Checked means empty slots are shown, so the toggle takes the negation of
            // shouldHideEmptySlots.
            listWithToggle.add(0, EmptySlotsToggle(!viewModel.shouldHideEmptySlots()))
        }

        // Also inserted at index 0, after the toggle, so the team meetings row ends up first and
        // the toggle second.
        state.meetingsUrl?.let {
            listWithToggle.add(0, TeamMeetings(it, state.meetingsCount))
        }

        adapter.submitList(listWithToggle)

        // With no items, empty slots hidden and no error, the no-results state is hidden, so the
        // toggle row stays on screen instead.
        if (state.items.isEmpty() && viewModel.shouldHideEmptySlots() && state.errorMessage == null) {
            hideEmptyState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(StickyItemDecoration(adapter))
        // Observed with viewLifecycleOwner, so actions are handled only while the view exists.
        viewModel.navigationActions.observe(viewLifecycleOwner, ::handleMyScheduleEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // eventId is first read here, so a missing argument fails while the fragment is being
        // created.
        viewModel.selectEvent(eventId)
        super.onCreate(savedInstanceState)
    }

    /**
     * Meeting details open as a new activity with no manage URL; conflicts open the bottom sheet
     * with the event's own flags.
     */
    private fun handleMyScheduleEvent(event: MeetingsAction) {
        when (event) {
            is MeetingsAction.OpenMeetingDetails -> {
                startActivity(
                    navigator.createMeetingActivityIntent(
                        context = requireContext(),
                        eventId = event.eventId,
                        meetingId = event.meetingId,
                        manageMeetingUrl = null
                    )
                )
            }
            is MeetingsAction.OpenConflictBottomSheet -> {
                showConflictSheet(event)
            }
        }
    }

    private fun showConflictSheet(event: MeetingsAction.OpenConflictBottomSheet) {
        val sheet = TimeConflictBottomSheetFragment.newInstance(
            showActionButton = event.showActionButton,
            eventId = event.eventId,
            meetingId = event.meetingId
        )
        sheet.show(childFragmentManager, null)
    }

    /**
     * Accepting from a card calls openMeetingSelected, while bookMeeting is reached only from the
     * conflict sheet's positive button in onAction.
     */
    override fun onAcceptMeeting(meetingId: String) {
        viewModel.openMeetingSelected(meetingId)
    }

    override fun onDayAvailabilityToggle(day: DayAvailability) {
        viewModel.toggleDayAvailability(day)
    }

    /**
     * Declining a meeting and the sheet's negative button both lead to
     * updateMeetingSlotsAvailability.
     */
    override fun onDeclineMeeting(meetingId: String) {
        viewModel.updateMeetingSlotsAvailability(meetingId)
    }

    /**
     * A call tap opens the same details screen as tapping the meeting itself.
     */
    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }

    override fun onMeetingClicked(meetingId: String) {
        viewModel.openMeetingDetails(meetingId)
    }

    override fun onTeamMeetingsClicked(teamUrl: String?) {
        openUrl(teamUrl)
    }

    override fun onMeetingSlotToggle(slot: MeetingSlot) {
        viewModel.toggleSlotAvailability(slot)
    }

    override fun onViewConflictButtonClicked(meetingId: String, showConflictWithActionButtons: Boolean) {
        viewModel.openMeetingConflictActions(meetingId, showConflictWithActionButtons)
    }

    /**
     * The view model stores a hide flag, the inverse of the toggle: unchecked means empty slots
     * are hidden.
     */
    override fun displayEmptySlotsClicked(isChecked: Boolean) {
        viewModel.setHideEmptySlots(!isChecked)
    }

    /**
     * Does nothing when the fragment is detached or the URL is null; otherwise the parsed URI is
     * sent as an ACTION_VIEW intent.
     */
    private fun openUrl(meetingsUrl: String?) {
        val context = context ?: return
        meetingsUrl?.let {
            val url = Uri.parse(it)
            val launchBrowser = Intent(Intent.ACTION_VIEW, url)
            startActivity(launchBrowser)
        }
    }

    override fun onAction(event: TimeConflictEvent) {
        when (event) {
            is ClickNegativeButton -> {
                viewModel.updateMeetingSlotsAvailability(event.meetingId)
            }
            is ClickPositiveButton -> {
                viewModel.bookMeeting(event.meetingId)
            }
            // Closing the sheet without a choice reloads the list.
            DismissSheet -> {
                viewModel.refresh()
            }
        }
    }

    companion object {

        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_NAME = "event_name"

        fun newInstance(eventId: String, eventName: String) = MyMeetingsFragment().apply {
            arguments = bundleOf(
                ARG_EVENT_ID to eventId,
                ARG_EVENT_NAME to eventName
            )
        }
    }
}
