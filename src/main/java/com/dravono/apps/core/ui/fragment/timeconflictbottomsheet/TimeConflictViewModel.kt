/*
 * Loads the user's agenda conflicts for either a meeting or a session, turns them into list items
 * for the bottom sheet, and lets the user answer meeting invitations or bookmark programs from
 * that list. A load call resets the state to loading, cancels earlier jobs and collects a
 * repository flow. Each emission stores the raw conflicts in meetingConflicts and starts a
 * conversion that publishes the UI list. Meeting and bookmark actions then replace single items in
 * the published list, and navigation requests go out through the effects stream.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.agenda.AgendaConflict
import app.agenda.MeetingData
import app.agenda.UserAgendaConflictsData
import app.program.Program
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.repository.SessionConflictsRepository
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ConflictListItem
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleMeetingStateFlows
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rx.RxUtils

/**
 * ViewModel for the time conflict bottom sheet.
 */
@HiltViewModel
class TimeConflictViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val meetingRepository: MeetingRepository,
    private val scheduleBookedMeetingUseCase: ScheduleMeetingStateFlows,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val userAgendaConflictDomainToUiModelConverter: UserAgendaConflictConverter,
    private val sessionRepository: SessionConflictsRepository,
) : BaseViewModel<ConflictBottomSheetViewState>(baseDependencies) {

    /**
     * Raw conflicts from the latest emission. findMeetingData reads them to get the MeetingData
     * behind a listed meeting. This stays null until the first emission, and lookups then return
     * null.
     */
    private var meetingConflicts: List<AgendaConflict>? = null

    /**
     * Navigation effects are written to this private event and exposed read-only through effects.
     */
    private val _effects = SingleLiveEvent<TimeConflictEffect>()
    val effects: LiveData<TimeConflictEffect> = _effects

    /**
     * Hold the ids passed to the most recent load call of each kind.
     */
    private var lastMeetingId: String? = null
    private var lastSessionId: String? = null

    /**
     * conflictsJob collects the repository flow and convertJob runs the latest conversion. Both
     * are cancelled on a new fetch so that results for an earlier id cannot overwrite the new
     * state.
     */
    private var conflictsJob: Job? = null
    private var convertJob: Job? = null

    // --- State update helpers ---------------------------------------------------------------

    private fun updateProgramInListAndPublish(updatedProgramId: String, program: Program) {
        // Only the program item whose id matches is rebuilt, and other items are kept as they are.
        // With no match, the list is republished unchanged, but the loading flag and error are
        // still cleared.
        val newList = currentState.userAgendaConflicts.map { item ->
            if (item is ConflictListItem.ProgramMeetingItem && item.program.id == updatedProgramId) {
                ConflictListItem.ProgramMeetingItem(program)
            } else {
                item
            }
        }
        updateState(
            currentState.copy(isDataLoading = false, userAgendaConflicts = newList, errorMessage = null),
        )
    }

    private fun updateMeeting(meeting: ScheduleBookedMeeting) {
        // Matches on meetingId, so only the one booked-meeting item changes. With no match, the
        // list is republished as is.
        val newList = currentState.userAgendaConflicts.map { item ->
            if (item is ConflictListItem.ScheduleBookedMeetingItem && item.meeting.meetingId == meeting.meetingId) {
                ConflictListItem.ScheduleBookedMeetingItem(meeting)
            } else {
                item
            }
        }
        updateState(
            currentState.copy(isDataLoading = false, userAgendaConflicts = newList, errorMessage = null),
        )
    }

    // --- Data flows ------------------------------------------------------------------------

    private fun fetchMeetingConflicts(eventId: String, meetingId: String) {
        // Replaces the whole state rather than copying it, so the old list and error disappear
        // while loading.
        updateState(ConflictBottomSheetViewState(isDataLoading = true, userAgendaConflicts = emptyList(), errorMessage = null))
        // catch sits before onEach, so it handles failures of the repository flow only. Collection
        // then stops, and the flow stays live only until the next fetch or while viewModelScope is active.
        conflictsJob?.cancel()
        // A conversion started by the previous fetch is stopped too, so it cannot publish its list
        // after this reset.
        convertJob?.cancel()
        conflictsJob = meetingRepository.observeMeetingConflicts(eventId, meetingId)
            .catch { error -> handleConflictsError(error) }
            .onEach(::onConflictsFetched)
            .launchIn(viewModelScope)
    }

    private fun fetchSessionConflicts(eventId: String, sessionId: String) {
        updateState(ConflictBottomSheetViewState(isDataLoading = true, userAgendaConflicts = emptyList(), errorMessage = null))
        conflictsJob?.cancel()
        convertJob?.cancel()
        // Emissions go to the same onConflictsFetched as the meeting path, so the rest of the flow
        // is shared.
        conflictsJob = sessionRepository.observeUserAgendaConflicts(eventId, sessionId)
            .catch { error -> handleConflictsError(error) }
            .onEach(::onConflictsFetched)
            .launchIn(viewModelScope)
    }

    private fun findMeetingData(meetingId: String): MeetingData? {
        // Only Meeting conflicts are searched, and the first one with a matching id wins.
        return meetingConflicts.orEmpty()
            .filterIsInstance<AgendaConflict.Meeting>()
            .firstOrNull { conflict -> conflict.meeting.id == meetingId }
            ?.meeting
    }

    // Null unless both the listed meeting and its conflict data are found.
    private fun findMeetingWithBookedData(meetingId: String): MeetingWithBookedData? {
        // The booked meeting is read from the published UI list, so after updateMeeting it
        // reflects the latest going or not-going result.
        val bookedMeeting = currentState.userAgendaConflicts
            .filterIsInstance<ConflictListItem.ScheduleBookedMeetingItem>()
            .firstOrNull { it.meeting.meetingId == meetingId }
            ?.meeting
        val meetingData = findMeetingData(meetingId)
        return if (meetingData != null && bookedMeeting != null) {
            MeetingWithBookedData(meetingData, bookedMeeting)
        } else {
            null
        }
    }

    private fun onConflictsFetched(meetingConflict: UserAgendaConflictsData) {
        // Stored before the conversion runs, so for a moment findMeetingData sees the new raw data
        // while the UI list is still the older one.
        this.meetingConflicts = meetingConflict.userAgendaConflicts
        convertJob?.cancel()
        // Cancelling the previous conversion first means that when two emissions arrive quickly,
        // only the later one's list is meant to be published.
        convertJob = viewModelScope.launch {
            val uiList = userAgendaConflictDomainToUiModelConverter.convert(
                meetingConflict.eventId,
                meetingConflict.userAgendaConflicts,
            )
            updateState(currentState.copy(isDataLoading = false, userAgendaConflicts = uiList, errorMessage = null))
        }
    }

    private fun handleMeetingError(throwable: Throwable) {
        // Only the error message is set; the list and the loading flag stay as they were.
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        updateState(currentState.copy(errorMessage = errorMessage))
    }

    private fun handleConflictsError(throwable: Throwable) {
        // Unlike handleMeetingError, this clears the list and uses the throwable's own
        // localizedMessage, which can be null and then leaves no message.
        updateState(currentState.copy(isDataLoading = false, userAgendaConflicts = emptyList(), errorMessage = throwable.localizedMessage))
    }

    // --- Effects ----------------------------------------------------------------------------

    fun openMeetingRoom(meetingId: String) {
        _effects.value = TimeConflictEffect.OpenMeetingRoomActivity(meetingId)
    }

    fun openBrileDor() {
        // Returns without emitting when no current event id is set.
        val eventId = getCurrentEventId() ?: return
        val event = eventsRepository.getEvent(eventId)
        val tabs = event?.tabs
            ?.let { array -> com.dravono.apps.core.common.CollectionUtils.nullIfEmpty(array) }

        // Nothing to open without an event and its tabs.
        if (event == null || tabs == null) return

        // Opens the destination with the schedule tab preselected.
        _effects.value = TimeConflictEffect.OpenBrileDorActivity(
            eventName = event.title,
            eventId = eventId,
            config = BrileDorConfig(tabs = tabs),
            selectedTab = MyVisitTabType.SCHEDULE,
        )
    }

    fun openSessionCarousel(session: Program) {
        _effects.value = TimeConflictEffect.OpenSessionCarouselActivity(session)
    }

    // --- User actions -----------------------------------------------------------------------

    fun onGoingMeeting(meetingId: String) {
        // Nothing happens when either the raw data or the list item is missing, for example before
        // conflicts have loaded. requireNotNull throws on the caller's thread if there is no
        // current user participant, outside the flow's catch. Each call starts its own collection,
        // which is not stored in a job, so repeated taps run side by side.
        val meetingWithBookedData = findMeetingWithBookedData(meetingId)
        if (meetingWithBookedData != null) {
            scheduleBookedMeetingUseCase.observeGoingMeeting(
                participantId = requireNotNull(meetingWithBookedData.meetingData.currentUserParticipant).participantId,
                meeting = meetingWithBookedData.scheduleBookedMeeting,
            )
                .catch { error -> handleMeetingError(error) }
                .onEach(::updateMeeting)
                .launchIn(viewModelScope)
        }
    }

    fun onNotGoingMeeting(meetingId: String) {
        // Mirrors onGoingMeeting but collects the not-going flow. The same lookups, the same
        // requireNotNull and the same untracked collection apply.
        val meetingWithBookedData = findMeetingWithBookedData(meetingId)
        if (meetingWithBookedData != null) {
            scheduleBookedMeetingUseCase.observeNotGoingMeeting(
                participantId = requireNotNull(meetingWithBookedData.meetingData.currentUserParticipant).participantId,
                meeting = meetingWithBookedData.scheduleBookedMeeting,
            )
                .catch { error -> handleMeetingError(error) }
                .onEach(::updateMeeting)
                .launchIn(viewModelScope)
        }
    }

    fun loadMeetingConflicts(eventId: String, meetingId: String) {
        // The event id is set before fetching, so openBrileDor can read it once loading starts.
        setEventId(eventId)
        this.lastMeetingId = meetingId
        fetchMeetingConflicts(eventId, meetingId)
    }

    fun loadSessionConflicts(eventId: String, sessionId: String) {
        setEventId(eventId)
        this.lastSessionId = sessionId
        fetchSessionConflicts(eventId, sessionId)
    }

    fun bookmarkProgram(program: Program) {
        // The bookmark runs on the IO scheduler and results are observed on the main scheduler, so
        // state updates happen on the main thread.
        val observable = bookmarkProgramUseCase
            .bookmark(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        // The subscription is registered through addDisposable. The list item is matched by the id
        // of the program that was passed in, not the returned one, so it is found even if the
        // returned program carries a different id.
        addDisposable(
            RxUtils.subscribe(
                observable = observable,
                onError = { error -> handleMeetingError(error) },
                onValue = { updatedProgram -> updateProgramInListAndPublish(program.id, updatedProgram) },
            ),
        )
    }
}
