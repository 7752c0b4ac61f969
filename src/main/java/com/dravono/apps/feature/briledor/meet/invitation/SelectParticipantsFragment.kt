/*
 * Lets the user search for people and pick participants for a meeting request, then leads on to
 * slot selection. The navigation arguments supply the event, the exhibitor and the people already
 * chosen. A private saved-state factory turns them into init data for the injected view model
 * factory and raises a flag, so onViewCreated calls initialize once for each newly built view
 * model. Typing, list taps and the retry and next buttons go to view model methods. State comes
 * back through renderContent, which shows or hides views by slot and people state, and the view
 * model's events drive navigation to the slot screen.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import theme.Coloring
import app.ui.SpacingItemDecoration
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.TextWatcherAdapter as SimpleTextWatcher
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.meet.invitation.SelectSlotScreen
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentInvitablePeoplePickerBinding
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectParticipantsFragment :
    Hilt_SelectParticipantsFragment<SelectParticipantsViewState, SelectParticipantsViewModel>() {

    /**
     * ParticipantsViewModelProviderFactory reads this when the provider builds a view model, so
     * injection must have run before that happens.
     */
    @Inject
    lateinit var participantsViewModelFactory: SelectParticipantsViewModel.SelectParticipantsViewModelFactory
    /**
     * This is lazy so the arguments are read on first use. fromBundle throws if requestParams is
     * absent.
     */
    private val args by lazy { SelectParticipantsFragmentArgs.fromBundle(requireArguments()) }

    /** Set when the factory builds a new view model that has not been initialized yet. */
    private var viewModelCreated = false

    /**
     * The lambda clears both recycler adapters. The adapters are fields that outlive any one view,
     * so this keeps them from staying attached to recycler views that are gone.
     */
    private var binding: FragmentInvitablePeoplePickerBinding by viewBindingDelegate(this) {
        it.selectedPeopleRecyclerView.adapter = null
        it.peopleToInviteRecyclerView.adapter = null
    }

    /**
     * Created once per fragment, not per view. The lambdas read viewModel only when a click
     * happens, so it does not need to exist when the adapter is built.
     */
    private val peopleAdapter = ParticipantsAdapter2(
        this,
        onParticipantSelectedListener = { viewModel.toggleParticipant(it) },
        onLoadMoreClick = { viewModel.loadMore(it) }
    )
    /**
     * Holds the chosen people; a tap on one removes that person from the selection.
     */
    private val selectedAdapter = ParticipantsAdapter(this) {
        viewModel.removeParticipant(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitablePeoplePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(
            getString(R.string.meeting_add_participants_title)
        )
        // Each edit sends the whole current text as the query, so every keystroke reaches
        // setSearchQuery with no delay or batching here.
        binding.queryEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                viewModel.setSearchQuery(s.toString())
            }
        })
        // Colors the button with the current coloring at once; applyColoring does the same when it
        // runs later.
        ViewUtils.applyButtonColoring(binding.nextButton, currentColoring)
        binding.retrySlotCheckButton.setOnClickListener { viewModel.reloadSlot() }

        binding.peopleToInviteRecyclerView.adapter = peopleAdapter

        // The dimension becomes left and right spacing for each item in the selected-people list.
        val margin = resources.getDimensionPixelSize(R.dimen.visits_margin)
        binding.selectedPeopleRecyclerView.addItemDecoration(
            SpacingItemDecoration(left = margin, right = margin)
        )
        binding.selectedPeopleRecyclerView.adapter = selectedAdapter

        binding.retrySlotCheckButton.setOnClickListener {
            viewModel.reloadSlot()
        }
        binding.nextButton.setOnClickListener { viewModel.requestMeeting() }

        binding.peopleToInviteRecyclerView.adapter = peopleAdapter

        binding.selectedPeopleRecyclerView.addItemDecoration(
            // so there is a gap between items in horizontal recyclerview
            SpacingItemDecoration(requireContext(), right = 4f, bottom = 4f)
        )
        binding.selectedPeopleRecyclerView.adapter = selectedAdapter

        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // gets a fresh observer and no stale one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvents(event)
        }
        // Loads on first creation and whenever a new view model was built. After a configuration
        // change, the ViewModelProvider keeps the existing view model and its data.
        if (savedInstanceState == null || viewModelCreated) {
            // The flag is cleared so that a later recreation of the view, which keeps the same
            // view model, does not call initialize again. For example, a first open (null state)
            // initializes, and a rotation (saved state, no new model) skips. A model rebuilt by
            // the factory while saved state exists sets the flag and still initializes.
            viewModelCreated = false
            viewModel.initialize()
        }
    }

    /**
     * OpenSelectSlotScreen carries the chosen participants and the first free slot into a new
     * request. ClosedSelectSlotScreen goes back to slot selection with the arguments this screen
     * was opened with.
     */
    private fun handleEvents(events: SelectSlotScreen) {
        when (events) {
            is SelectSlotScreen.OpenSelectSlotScreen -> navigateToMeetingRequest(events)
            SelectSlotScreen.ClosedSelectSlotScreen -> navigateToSlotSelection()
        }
    }

    /**
     * With the fragment as owner, the same view model is returned across configuration changes.
     * The arguments bundle becomes the default values of the SavedStateHandle.
     */
    override fun createViewModel() = ViewModelProvider(
        this,
        ParticipantsViewModelProviderFactory(this, arguments, this)
    )[SelectParticipantsViewModel::class.java]

    /**
     * The count text shows remainingParticipants as a string.
     */
    override fun renderContent(state: SelectParticipantsViewState) {
        binding.participantsCountText.text = getString(
            R.string.meeting_participants_count,
            state.remainingParticipants.toString()
        )
        // In each of the four slot states only its matching view shows; Failed, for example,
        // leaves just the retry button. Invisible rather than gone keeps their space in the
        // layout.
        binding.progressBar.isInvisible = state.slotsAvailability !is SlotState.Loading
        binding.nextButton.isInvisible = state.slotsAvailability !is SlotState.Available
        binding.noSlotsAvailableText.isInvisible =
            state.slotsAvailability !is SlotState.NoSlots
        binding.retrySlotCheckButton.isInvisible =
            state.slotsAvailability !is SlotState.Failed
        // Idle shows the empty view and hides the list, and Participants does the reverse.
        binding.emptyResultsView.isVisible = state.people is ParticipantsState.Idle

        binding.peopleToInviteRecyclerView.isVisible =
            state.people is ParticipantsState.Participants

        // Idle leaves the adapter's items untouched, so earlier results stay in the hidden list.
        when (val people = state.people) {
            is ParticipantsState.Idle -> Unit
            is ParticipantsState.Participants -> {
                peopleAdapter.items = people.items
            }
        }
        when (val selected = state.selectedPeople) {
            // Empty uses gone so the strip takes no space, and clears the items so nothing stale
            // shows when it returns.
            SelectedPeopleState.Empty -> {
                binding.selectedPeopleRecyclerView.isGone = true
                selectedAdapter.items = listOf()
            }
            is SelectedPeopleState.SelectedPeople -> {
                binding.selectedPeopleRecyclerView.isVisible = true
                selectedAdapter.items = selected.selectedPeople
            }
        }
    }

    /**
     * Builds new request params from the event: its first available slot, a null second value, and
     * a target whose participants are mapped field by field from the selected people, in their
     * order. The pop-up target from the arguments is passed through unchanged.
     */
    private fun navigateToMeetingRequest(event: SelectSlotScreen.OpenSelectSlotScreen) {
        findNavController().navigate(
            SelectSlotDirections.actionSelectSlot(
                requestParams = MeetingRequestParams(
                    event.firstAvailableSlot,
                    null,
                    requestTarget = MeetingRequestTarget(
                        eventId = event.eventId,
                        exhibitorId = event.exhibitorId,
                        event.participants.map { selectedPerson ->
                            MeetingRequestTargetParticipant(
                                personId = selectedPerson.id,
                                firstName = selectedPerson.firstName,
                                lastName = selectedPerson.lastName,
                                imageUrl = selectedPerson.imageUrl
                            )
                        }
                    )
                ),
                onSuccessPopUpTo = args.onSuccessPopUpTo
            )
        )
    }

    /**
     * Goes back to slot selection with the request params this screen received, unchanged.
     */
    private fun navigateToSlotSelection() {
        findNavController().navigate(
            SelectSlotDirections.actionSelectSlot(
                requestParams = args.requestParams,
                args.onSuccessPopUpTo
            )
        )
    }

    override fun applyColoring(coloring: Coloring) {
        // The base coloring runs first, then the progress bar, the next button and the query field
        // are colored.
        super.applyColoring(coloring)
        binding.progressBar.applyColoring(coloring)
        ViewUtils.applyButtonColoring(binding.nextButton, coloring)
        ColoringUtils.applyEditTextColoring(binding.queryEditText, coloring)
    }

    /**
     * This factory ignores the SavedStateHandle and builds the view model only from the fragment's
     * navigation arguments.
     */
    private class ParticipantsViewModelProviderFactory(
        fragment: Fragment,
        arguments: Bundle?,
        private val participantsFragment: SelectParticipantsFragment
    ) : AbstractSavedStateViewModelFactory(fragment, arguments) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Set before creation so onViewCreated knows this model is new and needs initialize,
            // even when a saved state exists.
            participantsFragment.viewModelCreated = true
            return participantsFragment.participantsViewModelFactory.create(
                SelectParticipantsInitData(
                    participantsFragment.args.requestParams.requestTarget.eventId,
                    MeetingRequestParticipants(
                        participantsFragment.args.requestParams.requestTarget.exhibitorId,
                        participantsFragment.args.requestParams.requestTarget.people.map {
                            // Each person in requestTarget becomes a Participant with the same id,
                            // names and image, in the same order.
                            Participant(
                                it.personId,
                                it.firstName,
                                it.lastName,
                                it.imageUrl
                            )
                        }
                    )
                )
            ) as T
        }
    }

    companion object
}
