/*
 * Drives a screen for choosing people to invite to a meeting. It keeps a set of selected person
 * ids, pages two lists of invitable people filtered by a search query, and asks the repository for
 * a meeting slot each time the selection changes. Each new query replaces two paged loaders; their
 * pages are combined, debounced and merged with the selection into rows and view state. People
 * seen in any page are cached by id, so the selected section and the final request can describe
 * them. initialize must run before anything is observed, and requestMeeting needs a slot to have
 * loaded.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.meeting.invitable.MeetingInvitablePerson
import com.dravono.apps.core.data.repository.ProgramRepository
import com.dravono.apps.core.data.repository.SlotQueryParticipantIds
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.briledor.meet.MeetingTimeHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import livedata.SingleLiveEvent
import slot.SlotModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.dravono.apps.feature.briledor.meet.invitation.SelectSlotScreen

class SelectParticipantsViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val initData: SelectParticipantsInitData,
    private val factory: PeoplePagerFactory,
    private val converter: ParticipantRowsMapper,
    private val slotsRepository: ProgramRepository,
    private val selectedPeopleSectionCreator: SelectedPersonMapper,
    private val slotConverter: MeetingTimeHelper,
) : BaseViewModel<SelectParticipantsViewState>(baseDependencies) {

    private val eventsSource = SingleLiveEvent<SelectSlotScreen>()
    val events: LiveData<SelectSlotScreen> get() = eventsSource

    private val searchQueryFlow = MutableStateFlow("")

    /**
     * Seeded with the person ids already on the meeting participant; building a set collapses
     * duplicate ids into one entry.
     */
    private val selectedIds = MutableStateFlow<Set<String>>(
        initData.participant.personParticipant.mapTo(mutableSetOf()) { it.personId }
    )

    /**
     * Filled from every page of every query. Entries are overwritten but never removed, so
     * selected people stay describable after the search changes.
     */
    private val participantsById = ConcurrentHashMap<String, MeetingInvitablePerson>()

    /**
     * transformLatest drops the previous query's combined flow when a new query arrives, so only
     * pages for the latest query reach the view.
     */
    private val invitableLists: Flow<InvitableListStates> = searchQueryFlow
        .transformLatest { searchQuery ->
            emitAll(createInvitableListsFlow(searchQuery))
        }

    /**
     * Loaders of the latest query, used by loadMore. Null until invitableLists is first collected.
     */
    private var peopleLoaders: InvitablePeopleLoaders? = null
    private var slot: SlotModel? = null
    /**
     * True means initialize has not run yet; the first call sets it to false, so later calls do
     * nothing.
     */
    private var initialized = true

    /**
     * Rows from the connected list are written after rows from the other list, so a person in both
     * ends up cached with the connected row.
     */
    private fun addInvitablePeople(invitableListStates: InvitableListStates) {
        for (personRow in invitableListStates.other.items) {
            participantsById[personRow.person.id] = personRow
        }
        for (personRow in invitableListStates.connectedStream.items) {
            participantsById[personRow.person.id] = personRow
        }
    }

    /**
     * The limit counts the owner as well. With an exhibitor and 3 selected people this is 9 - 3 -
     * 1 = 5. An initial selection larger than the limit gives a negative value.
     */
    private fun availableSlots(selectedCount: Int) =
        MAX_PARTICIPANTS_TOTAL - selectedCount - ownerCount()

    private fun ownerCount() = if (initData.participant.exhibitorParticipantId != null) 1 else 0

    /**
     * Each call moves the state through Loading to Available, NoSlots or Failed. A thrown error
     * also clears slot, so requestMeeting cannot use a stale slot.
     */
    private suspend fun loadSlot(selectedPeopleIds: Set<String>) {
        setState(state.copy(slotsAvailability = SlotState.Loading))
        try {
            slot = slotsRepository.getSlot(
                eventId = initData.eventId,
                queryParticipantIds = SlotQueryParticipantIds(
                    exhibitorIds = listOfNotNull(initData.participant.exhibitorParticipantId),
                    peopleIds = selectedPeopleIds.toList()
                )
            )
            val state = if (slot != null) {
                SlotState.Available
            } else {
                SlotState.NoSlots
            }
            // this.state is needed because the local val above shadows the state property.
            setState(this.state.copy(slotsAvailability = state))
        } catch (e: Throwable) {
            slot = null
            setState(state.copy(slotsAvailability = SlotState.Failed))
        }
    }

    /**
     * Both loaders start their first page before the flow is returned. debounce(400) holds back
     * emissions until the pages have been quiet for 400 ms.
     */
    private fun createInvitableListsFlow(searchQuery: String): Flow<InvitableListStates> {
        val pagedLoaders = factory.createPagers(initData.eventId, searchQuery, viewModelScope)
        pagedLoaders.connectedOrInvitedPaginatedLoader.load()
        pagedLoaders.notConnectedPaginatedLoader.load()
        peopleLoaders = pagedLoaders
        return combine(
            pagedLoaders.connectedOrInvitedPaginatedLoader.pages,
            pagedLoaders.notConnectedPaginatedLoader.pages
        ) { connected, rest ->
            InvitableListStates(connected, rest)
        }.debounce(400)
    }

    private fun buildSelectedPeople(participants: Set<String>) = if (participants.isEmpty()) {
        SelectedPeopleState.Empty
    } else {
        SelectedPeopleState.SelectedPeople(
            selectedPeopleSectionCreator.mapToSelectedPeople(
                participants = participants,
                personIdToFetchedPersonMap = participantsById,
                initPersonParticipants = initData.participant.personParticipant
            )
        )
    }

    private fun emitNoSlotsEvent() {
        eventsSource.setValue(SelectSlotScreen.ClosedSelectSlotScreen)
    }

    /**
     * Checked against the current selection, before any new id is added.
     */
    private fun hasFreeSlots() = availableSlots(selectedIds.value.size) > 0

    /**
     * People start as an empty list and slots as Loading until the observing flows emit.
     */
    private fun emitInitialState() {
        val participants = selectedIds.value.size
        val finalState = SelectParticipantsViewState(
            remainingParticipants = availableSlots(participants),
            searchQuery = searchQueryFlow.value,
            selectedPeople = buildSelectedPeople(selectedIds.value),
            people = ParticipantsState.Participants(emptyList()),
            slotsAvailability = SlotState.Loading
        )
        setInitialState(finalState)
    }

    fun setSearchQuery(searchQuery: String) {
        searchQueryFlow.value = searchQuery
    }

    /**
     * Does nothing until the first query flow has created loaders.
     */
    fun loadMore(sectionType: SectionType) {
        val pagedLoader = peopleLoaders ?: return
        when (sectionType) {
            SectionType.Contacts -> pagedLoader.connectedOrInvitedPaginatedLoader.load()
            SectionType.Rest -> pagedLoader.notConnectedPaginatedLoader.load()
        }
    }

    fun initialize() {
        if (initialized) {
            emitInitialState()
            emitNoSlotsEvent()
            initialized = false
            startObserving()
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if no slot has loaded or the last load
     * failed.
     */
    fun requestMeeting() {
        val currentSlot = requireNotNull(slot)
        eventsSource.setValue(
            SelectSlotScreen.OpenSelectSlotScreen(
                eventId = initData.eventId,
                firstAvailableSlot = slotConverter.toFirstAvailableSlot(initData.eventId, currentSlot),
                exhibitorId = initData.participant.exhibitorParticipantId,
                participants = selectedPeopleSectionCreator.mapToSelectedPeople(
                    participants = selectedIds.value,
                    personIdToFetchedPersonMap = participantsById,
                    initPersonParticipants = initData.participant.personParticipant
                )
            )
        )
    }

    /**
     * Removing is always allowed; adding is ignored when no places remain. Example: with an
     * exhibitor and 8 selected, 9 - 8 - 1 = 0, so the set stays unchanged.
     */
    fun toggleParticipant(personId: String) {
        val selectedPeople = selectedIds.value
        selectedIds.value = when {
            selectedPeople.contains(personId) -> selectedPeople - personId

            else -> if (hasFreeSlots()) {
                selectedPeople + personId
            } else {
                selectedPeople
            }
        }
    }

    /**
     * No capacity check is needed here. Removing an id that is not selected gives an equal set,
     * and StateFlow does not re-emit equal values, so no slot reload follows.
     */
    fun removeParticipant(participantId: String) {
        selectedIds.value = selectedIds.value - participantId
    }

    fun reloadSlot() {
        viewModelScope.launch { loadSlot(selectedIds.value) }
    }

    /**
     * Collecting invitableLists here is what builds the first loaders, using the empty query. Both
     * launches use selectedIds, which emits its current value at once, so a slot load starts
     * immediately.
     */
    private fun startObserving() {
        viewModelScope.launch {
            combine(
                selectedIds,
                invitableLists
            ) { selectedPeopleIds, lists ->
                addInvitablePeople(lists)
                // Contacts rows come first, followed by the rest. Both are marked against the same
                // snapshot of selected ids.
                val participants = converter.buildRows(SectionType.Contacts, lists.connectedStream, selectedPeopleIds) +
                        converter.buildRows(SectionType.Rest, lists.other, selectedPeopleIds)
                PartialParticipantsViewState(
                    remainingParticipants = availableSlots(selectedPeopleIds.size),
                    searchQuery = searchQueryFlow.value,
                    selectedPeople = buildSelectedPeople(selectedPeopleIds),
                    people = when {
                        (participants.isEmpty()) -> ParticipantsState.Idle
                        else -> ParticipantsState.Participants(participants)
                    }
                )
            }
                .collect { partialState ->
                    setState(
                        state.copy(
                            remainingParticipants = partialState.remainingParticipants,
                            searchQuery = partialState.searchQuery,
                            selectedPeople = partialState.selectedPeople,
                            people = partialState.people
                        )
                    )
                }
        }
        // collectLatest cancels an in-flight slot load when the selection changes again, so only
        // the newest selection's request runs to completion.
        viewModelScope.launch {
            selectedIds.collectLatest { loadSlot(it) }
        }
    }

    /**
     * initData is supplied at creation time; the other constructor arguments come from injection.
     */
    @AssistedFactory
    interface SelectParticipantsViewModelFactory {
        fun create(initData: SelectParticipantsInitData): SelectParticipantsViewModel
    }

    private companion object {
        // Upper bound for the owner plus all selected participants of a meeting.
        const val MAX_PARTICIPANTS_TOTAL = 9
    }
}
