/*
 * Shows one meeting as a list in a RecyclerView, forwards the user's taps to MeetingViewModel, and
 * reacts to the view model's events by opening screens, bottom sheets, dialogs and toasts.
 * newInstance puts the arguments in the fragment's Bundle, the lazy properties read meetingId and
 * manageMeetingUrl back, and createViewModel passes them to the view model when it builds one.
 * renderContent chooses which of the error view, no-access view and swipe-refresh list is visible
 * for each state and fills the adapter. Three BottomSheetResultBus listeners in onViewCreated pair
 * request keys with the menu sheets that handleEvents opens, dim everything but the related row or
 * header while a sheet is open, and send the chosen menu item back to the view model.
 */
package com.dravono.apps.feature.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuResultFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetResultBus
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickNegativeButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.ClickPositiveButton
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.DismissSheet
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetListener
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictEvent
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.meetings.adapter.MeetingAdapter
import com.dravono.apps.feature.meetings.adapter.MeetingAdapterCallbacks

import dagger.hilt.android.AndroidEntryPoint

import app.agenda.Feedback
import app.map.FocusPlace
import app.map.MapParameters

import com.example.feature_meetings.R

import com.example.feature_meetings.databinding.FragmentMeetingBinding

import javax.inject.Inject

@AndroidEntryPoint
class MeetingFragment :
    MeetingBaseFragment<MeetingViewState, MeetingViewModel>(),
    ToolbarFragment,
    TimeConflictBottomSheetListener {

    companion object {
        /**
         * Builds the fragment with its arguments already set, so the lazy argument readers below
         * can find their keys.
         */
        fun newInstance(eventId: String, meetingId: String, manageMeetingUrl: String?): MeetingFragment {
            return MeetingFragment().apply {
                arguments = buildArguments(eventId, meetingId, manageMeetingUrl)
            }
        }

        /**
         * The keys must match the strings read by the meetingId and manageMeetingUrl properties; a
         * null manageMeetingUrl is stored as a null entry, and getString then returns null for it.
         */
        private fun buildArguments(eventId: String, meetingId: String, manageMeetingUrl: String?): Bundle {
            return bundleOf(
                "eventId" to eventId,
                "meetingId" to meetingId,
                "manageMeetingUrl" to manageMeetingUrl,
            )
        }
    }

    /**
     * Supplies the intents for the screens this fragment starts: chat rooms, exhibitor details,
     * the video room, maps and the people carousel.
     */
    @Inject
    lateinit var navigator: MeetingNavigator

    /**
     * Used only inside createViewModel to build the view model with this fragment's meeting
     * arguments.
     */
    @Inject
    lateinit var meetingViewModelFactory: MeetingViewModel.MeetingViewModelFactory

    /**
     * Set to true only when the factory below actually builds a new MeetingViewModel, and reset
     * after the first load in onViewCreated.
     */
    private var viewModelIsNew = false

    override fun createViewModel(): MeetingViewModel {
        // The factory gets this fragment and its arguments. ViewModelProvider calls create only
        // when it holds no MeetingViewModel for this fragment, so a kept instance is returned and
        // viewModelIsNew stays false.
        val ninjaViewModelFactory = object : AbstractSavedStateViewModelFactory(this@MeetingFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Reading meetingId here runs its lazy initializer, which throws if the arguments
                // lack "meetingId".
                val viewModel = meetingViewModelFactory.create(
                    MeetingViewModel.ViewModelArgs(
                        meetingId = meetingId,
                        manageMeetingUrl = manageMeetingUrl,
                    )
                )
                viewModelIsNew = true
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }

        return ViewModelProvider(this, ninjaViewModelFactory)[MeetingViewModel::class.java]
    }

    override val toolbar: Toolbar
        get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    /**
     * The lambda given to the delegate sets the RecyclerView's adapter to null. The adapter is a
     * field that outlives any single view, so this keeps it from staying attached to an old
     * RecyclerView.
     */
    private var binding: FragmentMeetingBinding by viewBindingDelegate { it.recyclerView.adapter = null }

    /**
     * requireNotNull throws IllegalArgumentException if the key is missing or null. Because the
     * property is lazy, the value is read once and then cached.
     */
    private val meetingId: String by lazy { requireNotNull(requireArguments().getString("meetingId")) }

    private val manageMeetingUrl: String? by lazy { requireArguments().getString("manageMeetingUrl") }

    /**
     * Searches only the RecyclerView's currently attached children, so this is null when the
     * header is scrolled off or not laid out yet. showOverlay then clears the masks instead of
     * highlighting.
     */
    private val headerView: View?
        get() = binding.recyclerView.findViewById(R.id.meetingHeader)

    /**
     * Each callback only forwards a tap to the view model. Participant callbacks pass just the
     * exhibitor id or person id, and the view model replies later through events such as
     * OpenUserParticipant.
     */
    private val adapter: MeetingAdapter = MeetingAdapter(
        appColoringProvider = this,
        callbacks = object : MeetingAdapterCallbacks {

            override fun onAcceptMeetingClicked() {
                viewModel.acceptMeeting()
            }

            override fun onChangeMeetingClicked() {
                viewModel.changeMeeting()
            }

            override fun onDeclineMeetingClicked() {
                viewModel.declineMeeting()
            }

            override fun onEditFeedbackButtonClicked() {
                viewModel.editFeedback()
            }

            override fun onJoinVideoClicked() {
                viewModel.joinVideo()
            }

            override fun onManageMeetingClicked() {
                viewModel.manageMeeting()
            }

            override fun onExhibitorMoreClickListener(participant: ExhibitorParticipant) {
                viewModel.showExhibitorMenu(participant.exhibitorData.id)
            }

            override fun onExhibitorRowClickListener(participant: ExhibitorParticipant) {
                viewModel.openExhibitor(participant.exhibitorData.id)
            }

            // The two rating buttons map to the two Feedback values NOT_GREAT and GREAT.
            override fun onBadButtonClicked() {
                viewModel.sendFeedback(Feedback.NOT_GREAT)
            }

            override fun onNiceButtonClicked() {
                viewModel.sendFeedback(Feedback.GREAT)
            }

            override fun onJoinDiscussionClicked() {
                viewModel.joinDiscussion()
            }

            override fun onMeetingLocationClicked() {
                viewModel.openMeetingLocation()
            }

            override fun onNotHeldButtonClicked() {
                viewModel.markNotHeld()
            }

            override fun onUserMoreClickListener(participant: UserParticipant) {
                viewModel.showUserMenu(participant.userData.personId)
            }

            override fun onUserRowClickListener(participant: UserParticipant) {
                viewModel.openUser(participant.userData.personId)
            }

            override fun onViewConflictButtonClicked(showConflictWithActionButtons: Boolean) {
                viewModel.viewConflict(showConflictWithActionButtons)
            }

            // Creating a video room and joining one both use the same joinVideo call.
            override fun onCreateVideoRoomClicked() {
                viewModel.joinVideo()
            }
        }
    )

    /**
     * binding is assigned before the root is returned, so it can be used from onViewCreated
     * onward.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMeetingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).apply {
            // The cast throws if the hosting activity is not an AppCompatActivity. The toolbar set
            // here comes from the included app bar layout.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        super.onViewCreated(view, savedInstanceState)

        // Each request key must match the key given to the sheet in handleEvents. onShow finds the
        // person's row by the identifier's id; if that row is not on screen, getPersonView returns
        // null and the masks are cleared.
        BottomSheetResultBus.listen(
            fragment = this,
            requestKey = "userParticipant",
            onShow = { identifier -> highlightView(getPersonView(identifier.id)) },
            onDismiss = { binding.maskOverlay.hide() },
            onResult = { param: MeetingSummary, clickedId: Int ->
                when (clickedId) {
                    // param is the MeetingSummary built in handleEvents, so its id is the person
                    // id. Any other clicked id is ignored.
                    R.id.action_view_details -> {
                        viewModel.openUser(param.id)
                    }

                    R.id.action_remove -> {
                        viewModel.removeUser(param.id)
                    }
                }
            }
        )

        // Same pattern as the person menu, but here the summary's id is the exhibitor id.
        BottomSheetResultBus.listen(
            fragment = this,
            requestKey = "exhibitorParticipant",
            onShow = { identifier -> highlightView(getExhibitorView(identifier.id)) },
            onDismiss = { binding.maskOverlay.hide() },
            onResult = { param: MeetingSummary, clickedId: Int ->
                when (clickedId) {
                    R.id.action_view_details -> {
                        viewModel.openExhibitor(param.id)
                    }

                    R.id.action_remove -> {
                        viewModel.removeExhibitor(param.id)
                    }
                }
            }
        )

        // The status sheet highlights the header instead of a row, with header_highlight_padding
        // on both axes. Its CountdownFinished identifier carries no data and is ignored in
        // onResult.
        BottomSheetResultBus.listen(
            fragment = this,
            requestKey = "statusPrefix",
            onShow = {
                resources.getDimensionPixelSize(R.dimen.header_highlight_padding).let {
                    showOverlay(headerView, it, it)
                }
            },
            onDismiss = { binding.maskOverlay.hide() },
            onResult = { _: CountdownFinished, clickedId: Int ->
                when (clickedId) {
                    R.id.action_accept -> {
                        viewModel.acceptMeeting()
                    }

                    R.id.action_decline -> {
                        viewModel.declineMeeting()
                    }
                }
            }
        )

        binding.recyclerView.adapter = adapter
        // Load on first creation or when the ViewModel is new (e.g. after process death). After a
        // configuration change the ViewModel from ViewModelProvider is kept with its loaded state,
        // so loading again would send a second request.
        val currentViewModel = viewModel
        if (savedInstanceState == null || viewModelIsNew) {
            // Reset so that a later onViewCreated with saved state and the same view model
            // instance does not load again.
            viewModelIsNew = false
            currentViewModel.loadMeeting()
        }
        // Observing with the view lifecycle means handlers run only while the view exists, which
        // the binding and requireContext calls inside them need.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)
    }

    /**
     * Turns each MeetingEvent into one UI action. Screens start from navigator intents, and menus
     * open as child bottom sheets whose request keys must match the listeners registered in
     * onViewCreated.
     */
    private fun handleEvents(event: MeetingEvent) {
        when (event) {
            is MeetingEvent.StartChatRoom -> startChatRoom(event)
            is MeetingEvent.StartPeopleCarousel -> startPeopleCarousel(event)
            is MeetingEvent.OpenExhibitorDetails -> startActivity(
                navigator.exhibitorDetails(
                    requireContext(),
                    event.exhibitorId,
                    ContentContext.Event(event.eventId)
                )
            )

            is MeetingEvent.OpenUserParticipant -> {
                // showFullMenu chooses between the two person menus, while exhibitors always get
                // menu_participant_full. With showFullMenu false, only the items in
                // menu_participant can come back through the "userParticipant" listener.
                val menuRes = if (event.showFullMenu) R.menu.menu_participant_full else R.menu.menu_participant
                ParticipantMenuBottomSheetDialogFragment.newInstance(
                    menuRes, MeetingSummary(event.personId, event.title, event.subtitle), "userParticipant"
                ).show(childFragmentManager, "participantDialog")
            }

            is MeetingEvent.OpenExhibitorParticipant -> {
                ParticipantMenuBottomSheetDialogFragment.newInstance(
                    R.menu.menu_participant_full,
                    MeetingSummary(event.exhibitorId, event.title, event.subtitle),
                    "exhibitorParticipant"
                ).show(childFragmentManager, "participantDialog")
            }

            is MeetingEvent.OpenVideoRoom -> startActivity(
                navigator.vonageVideoActivityIntent(
                    requireContext(),
                    event.config,
                    event.eventId
                )
            )

            is MeetingEvent.ShowError -> requireContext().showToast(event.message)
            // OpenStatusChange is matched by value rather than with is, so it is a single object.
            // The "statusPrefix" passed here is the key listened to in onViewCreated.
            MeetingEvent.OpenStatusChange -> {
                BottomSheetMenuResultFragment.newInstance(
                    menuRes = R.menu.menu_meeting_status,
                    identifier = CountdownFinished(),
                    requestKeyPrefix = "statusPrefix",
                ).show(childFragmentManager, "statusChangeDialog")
            }

            is MeetingEvent.OpenWebView -> {
                startActivity(WebViewActivity.createIntent(requireContext(), event.url, null))
            }

            is MeetingEvent.ShowMapsPeople -> showMapsPeople(event)
            is MeetingEvent.OpenChatRoom -> startActivity(
                navigator.createChatRoomActivityIntent(
                    requireContext(),
                    event.chatRoomId
                )
            )

            is MeetingEvent.ConfirmCancel -> {
                // The meeting is cancelled only after Yes; No just closes the dialog.
                showConfirmDialog {
                    viewModel.cancelMeeting()
                }
            }

            is MeetingEvent.ShowTimeConflict -> showTimeConflict(event)
        }
    }

    /**
     * Focuses the map on the event's location id, uses the common map string as its title, and
     * colours it with the current primary colour from appColoringManager.
     */
    private fun showMapsPeople(event: MeetingEvent.ShowMapsPeople) {
        val mapParameters = MapParameters(
            eventId = event.eventId,
            mapApiKey = event.apiKey,
            focusPlace = FocusPlace.Location(event.locationId),
            positioningProviderParams = event.position,
            mapVenueId = event.mapVenueId,
            title = getString(R.string.common_map),
        )

        startActivity(
            navigator.createMapsPeopleActivityIntent(
                context = requireContext(),
                mapParameters = mapParameters,
                color = appColoringManager.currentColoring.primaryColor,
            )
        )
    }

    /**
     * Searches the adapter's items, not the views. indexOfFirst returns -1 when no exhibitor row
     * has this id, and getViewAt turns that into null. Rows whose exhibitorData is null never
     * match because of the safe call.
     */
    private fun getExhibitorView(exhibitorId: String): View? {
        val index = adapter.items.indexOfFirst {
            it is ExhibitorParticipant && it.exhibitorData?.id == exhibitorId
        }
        return getViewAt(index)
    }

    /**
     * Works the same way as getExhibitorView, matching user rows by personId.
     */
    private fun getPersonView(personId: String): View? {
        val index = adapter.items.indexOfFirst {
            it is UserParticipant && it.userData?.personId == personId
        }
        return getViewAt(index)
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a valid
     * index can still give null. For example, index 12 while only rows 0 to 6 are on screen gives
     * null, and the overlay is cleared.
     */
    private fun getViewAt(position: Int): View? {
        if (position < 0) return null
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
        return holder?.itemView
    }

    private fun showConfirmDialog(onConfirmYesClicked: () -> Unit) {
        StyledAlertDialogBuilder(requireContext())
            .setMessage(R.string.cancel_meeting_confirmation)
            .setPositiveButton(R.string.common_yes) { dialog, _ ->
                onConfirmYesClicked()
                // The dialog does not close itself here; each button dismisses it after running
                // its action.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Builds the chat intent from the event, user and meeting ids, unlike OpenChatRoom, which
     * passes only a chat room id.
     */
    private fun startChatRoom(event: MeetingEvent.StartChatRoom) {
        val intent = navigator.createChatRoomActivityIntent(
            requireContext(),
            event.eventId,
            event.userId,
            event.meetingId
        )
        startActivity(intent)
    }

    private fun startPeopleCarousel(event: MeetingEvent.StartPeopleCarousel) {
        // A new ParticipantMapper converts the participant for each event, and the carousel's
        // event id comes from the participant itself.
        val participantUi = ParticipantMapper().toParticipantUi(event.participant)
        val intent = navigator.createPeopleCarouselActivityIntent(
            context = requireContext(),
            user = participantUi,
            eventId = event.participant.eventId
        )
        startActivity(intent)
    }

    /**
     * Every state first sets the visibility of all three containers, so parts from the previous
     * state are hidden. The progress dialog stays up only for Loaded with showProgressDialog true.
     * For example, going from Loaded(showProgressDialog = true) to Error hides swipeRefresh, shows
     * errorView and dismisses the dialog.
     */
    override fun renderContent(state: MeetingViewState) {
        binding.noAccessIncluded.root.isVisible = state is MeetingViewState.Closed
        binding.errorView.isVisible = state is MeetingViewState.Error
        binding.swipeRefresh.isVisible = state is MeetingViewState.Loading || state is MeetingViewState.Loaded
        updateLoading(if (state is MeetingViewState.Loaded) state.showProgressDialog else false)
        when (state) {
            is MeetingViewState.Loading -> {
                binding.recyclerView.visibility = View.VISIBLE
                // While loading, the list holds only NoMeetingHeader and the title is blank, so
                // items from an earlier load do not stay visible.
                adapter.items = listOf(NoMeetingHeader)
                setTitleText("")
            }

            is MeetingViewState.Loaded -> {
                adapter.items = state.meetingItems
                setTitleText(state.title)
            }

            MeetingViewState.Closed -> {
                binding.noAccessIncluded.root.visibility = View.VISIBLE
                // The close button finishes the whole host activity, not just this fragment.
                binding.noAccessIncluded.closeButton.setOnClickListener { requireActivity().finish() }
            }

            is MeetingViewState.Error -> {
                // The retry listener is set again on every Error render, replacing the previous
                // one.
                binding.errorView.setOnActionClickedListener {
                    viewModel.refresh()
                }
            }
        }
    }

    /**
     * Sets both the activity's title and the toolbar's title, so the two stay in step.
     */
    private fun setTitleText(newTitle: String) {
        requireActivity().apply {
            title = newTitle
        }
        toolbar.setTitle(newTitle)
    }

    /**
     * A positive click confirms the meeting despite the conflict, a negative click declines it,
     * and dismissing the sheet refreshes the meeting.
     */
    override fun onAction(event: TimeConflictEvent) {
        when (event) {
            is ClickPositiveButton -> {
                viewModel.onTimeConflictConfirmed()
            }

            is ClickNegativeButton -> {
                viewModel.declineMeeting()
            }

            DismissSheet -> {
                viewModel.refresh()
            }
        }
    }

    /**
     * The sheet is shown without a tag, so updateLoading-style lookups by tag cannot find it.
     */
    private fun showTimeConflict(event: MeetingEvent.ShowTimeConflict) {
        TimeConflictBottomSheetFragment.newInstance(
            showActionButton = event.showActionButton,
            eventId = event.eventId,
            meetingId = event.meetingId
        )
            .show(childFragmentManager, null)
    }

    private fun updateLoading(show: Boolean) {
        // The "loadingDialog" tag is the only record of whether the dialog is showing. A call that
        // matches the current state falls through the when and does nothing: show with a dialog
        // already up, or hide with none.
        val progressDialog = childFragmentManager.findFragmentByTag("loadingDialog") as? ProgressDialogFragment
        when {
            progressDialog != null && !show -> progressDialog.dismissIfAttached()
            progressDialog == null && show -> ProgressDialogFragment.createMinimal().show(
                childFragmentManager,
                "loadingDialog"
            )
        }
    }

    private fun showOverlay(view: View?, horizontalPaddingInPx: Int, verticalPaddingInPx: Int) {
        // A null view clears all masks instead of focusing, so a participant or header that is off
        // screen gets no highlight.
        view?.let {
            binding.maskOverlay.focusOnView(
                viewsToFocusOn = MaskOverlayView.ViewInfo(
                    view = it,
                    horizontalPaddingInPx = horizontalPaddingInPx,
                    verticalPaddingInPx = verticalPaddingInPx,
                    cornerRadiusInPx = resources.getDimensionPixelSize(R.dimen.mask_corner_radius)
                )
            )
        } ?: binding.maskOverlay.clearMasks()
    }

    private fun highlightView(view: View?) {
        // Participant rows get horizontal padding only; their vertical padding is 0.
        showOverlay(view, resources.getDimensionPixelSize(R.dimen.participant_highlight_padding), 0)
    }
}
