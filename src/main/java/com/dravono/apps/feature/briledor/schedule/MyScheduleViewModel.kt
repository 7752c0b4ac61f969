/*
 * Builds the rows of a user's event schedule from one schedule query and handles the actions taken
 * on those rows. nextPageObs fetches the agenda, and toItems turns it into an optional switch row,
 * day headers, and session and meeting rows sorted by start. updateItems and onPageError store the
 * result without the loading placeholder. meetingsById is refilled by each load and is what
 * answering a meeting reads. Accepting, declining or bookmarking swaps single rows in the current
 * state.
 */
package com.dravono.apps.feature.briledor.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.agenda.MeetingData
import app.agenda.MeetingDataConverter
import app.program.Program
import app.program.ProgramMapper
import com.dravono.apps.android.coreapi.MyScheduleQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleMeetingStateFlows
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.SingleLiveEvent
import logging.Logger

/**
 * The user's schedule of one event: the sessions they attend and their meetings, by day and start
 * time. Meetings that have ended are listed only while the past meetings switch is on.
 */
@HiltViewModel
class MyScheduleViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val coreApiRepository: CoreApiRepository,
    private val meetingDataConverter: MeetingDataConverter,
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
    private val meetingStateFlows: ScheduleMeetingStateFlows,
    private val programMapper: ProgramMapper,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
) : PagingViewModel<ScannedUserItem, SimplePagingViewState<ScannedUserItem>>(baseDependencies) {

    /**
     * One-shot events for the screen, exposed through events and sent with postEvent.
     */
    private val eventLiveData = SingleLiveEvent<MyScheduleEvents>()
    val events: LiveData<MyScheduleEvents> get() = eventLiveData

    /**
     * toItems reads this on every load. It starts off, so ended meetings stay hidden until the
     * switch is turned on.
     */
    private var pastMeetingsEnabled = false

    /** The meetings of the last loaded schedule, by id; accepting or declining reads the user's participant here. */
    private val meetingsById = HashMap<String, MeetingData>()

    /**
     * Must run before the first load, since nextPageObs and openMeeting read the event id set
     * here.
     */
    fun initialize(eventId: String) {
        setEventId(eventId)
    }

    /**
     * Starts with one placeholder row, which updateItems and onPageError drop once a load
     * finishes.
     */
    override fun getInitialState() = SimplePagingViewState<ScannedUserItem>(items = listOf(ShimmerItem))

    override fun nextPageObs(): Observable<CursorPaginatedListResponse<ScannedUserItem>> {
        val eventId = getEventId()
        return coreApiRepository.mySchedule(eventId).map { data ->
            CursorPaginatedListResponse.of(toItems(eventId, data))
        }
    }

    private fun toItems(eventId: String, data: MyScheduleQuery.Data): List<ScannedUserItem> {
        // now is taken once, so every meeting in a load is judged against the same instant.
        val now = ZonedDateTime.now()
        // A meeting comes from the user booking, or else from the exhibitor booking; entries with
        // neither drop out here.
        val meetings = data.agenda.mapNotNull {
            (it.userMeetingBooked?.meeting?.meetingWithBasicAgendaConflict
                ?: it.exhibitorMeetingBooked?.meeting?.meetingWithBasicAgendaConflict)
                ?.let { meeting -> meetingDataConverter.convert(meeting).meetingData }
        }
        // Cleared first, so meetings missing from this load can no longer be answered.
        meetingsById.clear()
        meetings.forEach { meetingsById[it.id] = it }

        // Checked over all meetings before the filter below, so the switch row stays while past
        // meetings are hidden.
        val hasPastMeetings = meetings.any { it.endDateTime.isBefore(now) }
        // Every session is kept. A meeting is kept if the switch is on or it hasn't ended: with
        // now at 11:00, a meeting ending at 10:00 shows only with the switch on, while one ending
        // at 11:30 always shows.
        val timed: List<FooterBinding> = data.agenda.mapNotNull { agenda ->
            agenda.programBasicInfo?.let { ProgramItem(programMapper.toProgramItem(it, eventId)) }
        } + meetings
            .filter { pastMeetingsEnabled || !it.endDateTime.isBefore(now) }
            .map { toWrapper(it) }

        return buildList {
            if (hasPastMeetings) add(PastMeetingToggleItem(pastMeetingsEnabled))
            // Sorting before groupBy matters: groupBy keeps first-seen order, so days come out in
            // date order and each day's rows in start order. The day is the local date in each
            // start time's own zone.
            timed.sortedBy { it.startDateTimeInEventTimezoneSetting }
                .groupBy { it.startDateTimeInEventTimezoneSetting.toLocalDate() }
                .forEach { (day, items) ->
                    add(HeaderItem(day.format(DAY_FORMAT)))
                    addAll(items)
                }
        }
    }

    /**
     * The row gets the user's participant id, or null when the user isn't a participant.
     */
    private fun toWrapper(meeting: MeetingData) = MeetingWrapper(
        meeting = scheduleMeetingCreator.create(meeting.currentUserParticipant?.participantId, meeting),
        startDateTimeInEventTimezoneSetting = meeting.startDateTime,
        endDateTimeInEventTimezoneSetting = meeting.endDateTime,
    )

    override fun updateItems(items: List<ScannedUserItem>) {
        setState(SimplePagingViewState(items = items.filter { it !is ShimmerItem }))
    }

    /**
     * Rows already shown stay visible alongside the error message.
     */
    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching my schedule!")
        setState(
            SimplePagingViewState(
                items = currentState.items.filter { it !is ShimmerItem },
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }

    fun openMeeting(meetingId: String) {
        eventLiveData.postEvent(MyScheduleEvents.OpenMeeting(meetingId, getEventId()))
    }

    fun acceptMeeting(meetingId: String) = answerMeeting(meetingId, isGoing = true)

    fun declineMeeting(meetingId: String) = answerMeeting(meetingId, isGoing = false)

    /**
     * Does nothing when no shown meeting row has this id or the user has no participant in that
     * meeting.
     */
    private fun answerMeeting(meetingId: String, isGoing: Boolean) {
        val wrapper = currentState.items.filterIsInstance<MeetingWrapper>()
            .firstOrNull { it.meeting.meetingId == meetingId } ?: return
        val participantId = meetingsById[meetingId]?.currentUserParticipant?.participantId ?: return
        val flow = if (isGoing) {
            meetingStateFlows.observeGoingMeeting(participantId, wrapper.meeting)
        } else {
            meetingStateFlows.observeNotGoingMeeting(participantId, wrapper.meeting)
        }
        // Errors are logged and end the flow. Each emitted meeting replaces the row equal to the
        // wrapper found above, and collection lasts as long as viewModelScope.
        flow.catch { Logger.error(it, "Error answering meeting") }
            .onEach { updated -> replaceItem(wrapper, wrapper.copy(meeting = updated)) }
            .launchIn(viewModelScope)
    }

    /**
     * Runs on the I/O scheduler and is tracked with addDisposable. Each result swaps the first
     * program row with the same id; if no such row is shown, the result is dropped.
     */
    fun toggleProgramAttendance(program: Program) {
        bookmarkProgramUseCase.execute(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error(it, "Error bookmarking program!") },
                onNext = { updated ->
                    currentState.items.filterIsInstance<ProgramItem>()
                        .firstOrNull { it.program.id == updated.id }
                        ?.let { replaceItem(it, ProgramItem(updated)) }
                }
            )
            .let(::addDisposable)
    }

    /**
     * An unchanged value returns early without reloading. Otherwise refresh reloads the list, and
     * toItems applies the new filter.
     */
    fun setPastMeetingsEnabled(enabled: Boolean) {
        if (enabled == pastMeetingsEnabled) return
        pastMeetingsEnabled = enabled
        refresh()
    }

    /**
     * Every row equal to old is replaced, so the rows' equals decides which rows match.
     */
    private fun replaceItem(old: ScannedUserItem, new: ScannedUserItem) {
        postState(currentState.copy(items = currentState.items.map { if (it == old) new else it }))
    }

    private companion object {
        /**
         * Formats day headers as weekday, day of month and month name, using the default locale.
         */
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM")
    }
}
