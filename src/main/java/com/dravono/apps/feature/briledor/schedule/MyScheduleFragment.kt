/*
 * Shows the user's schedule for one event as a list with sticky headers, and sends row actions to
 * MyScheduleViewModel. The event id comes from the arguments set by newInstance and reaches the
 * view model in onCreate. The adapter reports accept, decline, open, attendance and past-toggle
 * actions, and this fragment forwards them to the view model. The view model posts OpenMeeting
 * events, which start the meeting screen through the navigator. Program clicks open the program
 * carousel directly, without going through the view model.
 */
package com.dravono.apps.feature.briledor.schedule

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.program.Program
import app.sticky.StickyItemDecoration
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.briledor.BrileDorResIds
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyScheduleFragment :
    Hilt_MyScheduleFragment<ScannedUserItem, SimplePagingViewState<ScannedUserItem>, MyScheduleViewModel>(),
    MyScheduleRecyclerAdapter.AdapterCallbacks {

    @Inject
    lateinit var navigator: BrileDorNavigator

    /**
     * The value is read on first use, and the !! throws if the arguments lack "event_id".
     * newInstance always sets that key.
     */
    private val eventId: String by lazy { requireArguments().getString("event_id")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model gets its event id before the base onCreate runs.
        viewModel.initialize(eventId)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(requireContext().resolveColor(BrileDorResIds.visitsIconResId))

        // The decoration takes the same adapter instance that getAdapter returns, so headers are
        // drawn from the items the list shows.
        recyclerView.addItemDecoration(StickyItemDecoration(adapter))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.events.observe(viewLifecycleOwner) { handleMyScheduleEvent(it) }
    }

    private fun handleMyScheduleEvent(event: MyScheduleEvents) {
        when (event) {
            is MyScheduleEvents.OpenMeeting -> startActivity(
                navigator.createMeetingActivityIntent(
                    requireContext(),
                    event.meetingId,
                    event.eventId,
                    null
                )
            )
        }
    }

    override fun onDeclineMeeting(meetingId: String) {
        viewModel.declineMeeting(meetingId)
    }

    override fun onAcceptMeeting(meetingId: String) {
        viewModel.acceptMeeting(meetingId)
    }

    /**
     * Card clicks and call-button clicks both go through openMeeting.
     */
    override fun onMeetingClicked(meetingId: String) {
        viewModel.openMeeting(meetingId)
    }

    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.openMeeting(meetingId)
    }

    override fun onProgramClicked(program: Program) {
        // context?.also skips the launch when the fragment is no longer attached.
        context?.also { startActivity(navigator.createProgramCarouselActivityIntent(it, program)) }
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.toggleProgramAttendance(program)
    }

    override fun onPastMeetingToggleChanged(enablePastItems: Boolean) {
        viewModel.setPastMeetingsEnabled(enablePastItems)
    }

    override val noResultsLottieAnim: Int = R.string.list_header
    override val noResultsTitle: Int = R.string.my_schedule_no_results_title
    override val noResultsMessage: Int = R.string.my_schedule_no_results_message
    override val errorTitle: Int = R.string.my_schedule_error_title
    override val errorMessage: Int = R.string.my_schedule_error_message

    /**
     * The adapter is created with the fragment, which passes itself as the callbacks for every
     * holder type.
     */
    private val adapter = MyScheduleRecyclerAdapter(this)

    override fun getAdapter(): MyScheduleRecyclerAdapter {
        return adapter
    }

    override fun createViewModel(): MyScheduleViewModel {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        return ViewModelProvider(this)[MyScheduleViewModel::class.java]
    }

    companion object {
        /**
         * Of the three argument keys, this class reads only "event_id".
         */
        fun newInstance(eventId: String, eventName: String, color: Int): MyScheduleFragment {
            return MyScheduleFragment().apply {
                arguments = bundleOf(
                    "event_id" to eventId,
                    "event_name" to eventName,
                    "color" to color
                )
            }
        }
    }
}
