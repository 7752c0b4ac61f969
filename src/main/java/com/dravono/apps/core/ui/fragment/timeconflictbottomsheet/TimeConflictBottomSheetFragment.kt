/*
 * Shows, in a sheet, the agenda conflicts of either a meeting or a session, chosen by which id the
 * factory put into the arguments. onCreate starts the matching load once and observes the view
 * model's effects, turning each into an activity started through coreUINavigator. onCreateView
 * wires the list and, for meetings only, the accept and decline buttons. renderContent then feeds
 * the loader and the list from each state. A button reports its event to the listener and
 * dismisses the sheet. Any other dismissal reports DismissSheet, with actionChosen keeping the two
 * paths apart.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TimeConflictSheetBinding
import app.program.Program
import com.dravono.apps.core.ui.CoreUINavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the agenda items that overlap a meeting or a session. For a meeting it can also offer to
 * accept or decline it anyway; the opening screen hears the choice through
 * [TimeConflictBottomSheetListener].
 */
@AndroidEntryPoint
class TimeConflictBottomSheetFragment :
    Hilt_TimeConflictBottomSheetFragment<ConflictBottomSheetViewState, TimeConflictViewModel>(),
    TimeConflictCallback {

    @Inject
    lateinit var coreUINavigator: CoreUINavigator

    /**
     * Set only between onCreateView and onDestroyView. While it is null, renderContent ignores
     * states.
     */
    private var binding: TimeConflictSheetBinding? = null
    /**
     * Tells onDismiss whether a button already reported a choice.
     */
    private var actionChosen = false

    /**
     * Created with the fragment, not the view, so the same adapter is set on each new list view.
     * Row callbacks land in the overrides below.
     */
    private val adapter = TimeConflictAdapter(this)

    /**
     * requireArguments throws if the sheet was built without arguments. A missing key yields an
     * empty string rather than null.
     */
    private val eventId: String get() = requireArguments().getString(KEY_EVENT_ID).orEmpty()
    private val meetingId: String? get() = arguments?.getString(KEY_MEETING_ID)
    private val sessionId: String? get() = arguments?.getString(KEY_SESSION_ID)
    /**
     * False when there are no arguments or the key is absent. newSessionInstance never sets it.
     */
    private val showActionButton: Boolean get() = arguments?.getBoolean(KEY_SHOW_ACTION_BUTTON) ?: false

    /**
     * The parent fragment is checked before the activity. If neither implements the listener, this
     * is null and every report is silently skipped.
     */
    private val listener: TimeConflictBottomSheetListener?
        get() = parentFragment as? TimeConflictBottomSheetListener ?: activity as? TimeConflictBottomSheetListener

    /**
     * Scoped to this fragment through ViewModelProvider(this).
     */
    override fun createViewModel(): TimeConflictViewModel =
        ViewModelProvider(this).get(TimeConflictViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts only on first creation, not when the fragment is restored. A meeting id
        // wins over a session id, and with neither, nothing is loaded.
        if (savedInstanceState == null) {
            val meeting = meetingId
            val session = sessionId
            if (meeting != null) {
                viewModel.loadMeetingConflicts(eventId, meeting)
            } else if (session != null) {
                viewModel.loadSessionConflicts(eventId, session)
            }
        }
        // Observed with the fragment itself as owner, so effects do not depend on the view
        // existing. handleEffect needs only a context.
        viewModel.effects.observe(this, ::handleEffect)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = TimeConflictSheetBinding.inflate(inflater, container, false)
        binding = views
        views.conflictsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.conflictsRecyclerView.adapter = adapter
        val meeting = meetingId
        // Both buttons show only when the flag is set and a meeting id exists, so session sheets
        // never show them.
        views.positiveButton.isVisible = showActionButton && meeting != null
        views.negativeButton.isVisible = showActionButton && meeting != null
        // meeting is a local val, so the click lambdas capture a non-null id.
        if (meeting != null) {
            views.positiveButton.setOnClickListener { chooseAction(OnClickPositiveButton(meeting)) }
            views.negativeButton.setOnClickListener { chooseAction(OnClickNegativeButton(meeting)) }
        }
        return views.root
    }

    override fun onDestroyView() {
        // Cleared before super so that a state rendered during teardown finds no views.
        binding = null
        super.onDestroyView()
    }

    override fun renderContent(state: ConflictBottomSheetViewState) {
        // A state can arrive while no view exists; it is dropped then.
        val views = binding ?: return
        views.loader.isVisible = state.isDataLoading
        adapter.submitList(state.userAgendaConflicts)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports DismissSheet only when the sheet closed without a button choice, for example by
        // swipe or back.
        if (!actionChosen) listener?.onAction(DismissSheet)
    }

    private fun chooseAction(event: TimeConflictEvent) {
        // Set before dismiss() so that the onDismiss it triggers does not send DismissSheet as
        // well.
        actionChosen = true
        listener?.onAction(event)
        dismiss()
    }

    private fun handleEffect(effect: TimeConflictEffect) {
        // Without a context the fragment is detached, so the effect is dropped.
        val context = context ?: return
        // The meeting room uses this sheet's eventId, while the visits screen uses the event id
        // carried by the effect. The session carousel opens on a one-item list at index 0.
        val intent = when (effect) {
            is TimeConflictEffect.OpenMeetingRoomActivity ->
                coreUINavigator.createMeetingActivityIntent(context, eventId, effect.meetingId, null)
            is TimeConflictEffect.OpenBrileDorActivity ->
                coreUINavigator.createVisitsActivityIntent(
                    context, effect.eventId, effect.eventName, effect.config, effect.selectedTab, effect.color
                )
            is TimeConflictEffect.OpenSessionCarouselActivity ->
                coreUINavigator.createProgramCarouselActivityIntent(context, listOf(effect.session), 0)
        }
        startActivity(intent)
    }

    /**
     * A tap on a meeting row and a tap on its call action both open the meeting room.
     */
    override fun onMeetingClicked(meetingId: String) = viewModel.openMeetingRoom(meetingId)

    override fun onMeetingCallClicked(meetingId: String) = viewModel.openMeetingRoom(meetingId)

    /**
     * Row-level accept and decline go to the view model and are separate from the sheet's own
     * buttons.
     */
    override fun onAcceptMeeting(meetingId: String) = viewModel.onGoingMeeting(meetingId)

    override fun onDeclineMeeting(meetingId: String) = viewModel.onNotGoingMeeting(meetingId)

    /**
     * Attending a program bookmarks it through the view model.
     */
    override fun onProgramAttendClicked(program: Program) = viewModel.bookmarkProgram(program)

    override fun onProgramClicked(program: Program) = viewModel.openSessionCarousel(program)

    companion object {
        // Argument keys shared by the factories below and the property getters above.
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_MEETING_ID = "meeting_id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SHOW_ACTION_BUTTON = "show_action_button"

        /** The conflicts of a meeting; [showActionButton] offers to accept or decline it anyway. */
        fun newInstance(showActionButton: Boolean, eventId: String, meetingId: String) =
            TimeConflictBottomSheetFragment().apply {
                // No session id is stored, so onCreate takes the meeting path.
                arguments = bundleOf(
                    KEY_SHOW_ACTION_BUTTON to showActionButton,
                    KEY_EVENT_ID to eventId,
                    KEY_MEETING_ID to meetingId,
                )
            }

        /** The conflicts of a session. */
        fun newSessionInstance(eventId: String, sessionId: String) =
            TimeConflictBottomSheetFragment().apply {
                // Without KEY_SHOW_ACTION_BUTTON the buttons stay hidden, and without a meeting id
                // onCreate loads session conflicts.
                arguments = bundleOf(
                    KEY_EVENT_ID to eventId,
                    KEY_SESSION_ID to sessionId,
                )
            }
    }
}
