/*
 * Loads the participants' free slots page by page from ProgramRepository and turns them into the
 * calendar header and the list of slots for the selected day. initialize must run first: it sets
 * the state that publish copies, then starts the first page. Every change goes through publish,
 * whether a page arrives or fails or a date or month is picked. publish rebuilds the day's slots
 * and the header's month state from the loaded slots and the pagination state. A tapped slot is
 * sent through events as SlotSelected.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.data.pagination.PaginatedList
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.core.data.repository.ProgramRepository
import com.dravono.apps.core.data.repository.SlotQueryParticipantIds
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.briledor.meet.CountGenerator
import com.dravono.apps.feature.briledor.meet.MeetingTimeHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import slot.SlotModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The slot picker: the free slots of the meeting's participants, page by page, shown by day on a
 * month calendar in the event's timezone.
 */
class SelectSlotViewModel @AssistedInject constructor(
    baseDependencies: ViewDependencies,
    @Assisted private val params: SelectSlotParams,
    private val programRepository: ProgramRepository,
    private val slotListMapper: SlotListMapper,
    private val meetingTimeHelper: MeetingTimeHelper,
    private val countGenerator: CountGenerator,
    private val timezoneInfoFactory: TimezoneInfoFactory,
) : BaseViewModel<SelectSlotState>(baseDependencies) {

    private val eventsSource = SingleLiveEvent<SlotEvent>()
    val events: LiveData<SlotEvent> get() = eventsSource

    /**
     * All dates are taken in the zone of params.beginsAt, which initialize gives the header as the
     * event timezone, and the selected date starts on that day.
     */
    private val zoneId = params.beginsAt.zone
    private val loadedSlots = mutableListOf<SlotModel>()
    private var nextCursor: String? = null
    /**
     * This starts true so that the first call loads, and becomes false once a page ends with
     * nothing after it.
     */
    private var hasNextPage = true
    private var paginationState: PaginationState = PaginationState.InitialState
    private var loadJob: Job? = null
    private var selectedDate: LocalDate = params.beginsAt.withZoneSameInstant(zoneId).toLocalDate()
    private var focusedMonth: YearMonth = YearMonth.from(selectedDate)

    fun initialize() {
        val target = params.requestTarget
        setInitialState(
            SelectSlotState(
                header = CalendarHeaderItem(
                    startMonth = YearMonth.from(params.fetchDateTimeMin.withZoneSameInstant(zoneId)),
                    firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
                    title = null,
                    mainText = countGenerator.formatCount(target.people.size, target.exhibitorCount),
                    days = setOf(selectedDate),
                    monthState = ActionButtonDetails.ShowLoginDialogEvent,
                    focusedMonth = focusedMonth,
                    timezone = timezoneInfoFactory.createTimezoneInfo(TimezoneSetting.EventTimezone(zoneId)),
                ),
                slots = emptyList(),
            )
        )
        loadSlots()
    }

    /** Loads the next page of slots, unless one is loading or all are loaded. */
    fun loadSlots() {
        // A running load, or no further page, makes the call do nothing, so repeated calls never
        // fetch the same page twice at once.
        if (loadJob?.isActive == true || !hasNextPage) return
        paginationState = PaginationState.LoadingState
        // The loading state is published before the request starts, so the header's month state
        // shows loading while the page is fetched.
        publish()
        loadJob = viewModelScope.launch {
            try {
                val page = programRepository.getAvailableSlots(
                    eventId = params.eventId,
                    queryParticipantIds = SlotQueryParticipantIds(
                        exhibitorIds = listOfNotNull(params.requestTarget.exhibitorId),
                        peopleIds = params.requestTarget.people.map { it.personId },
                    ),
                    after = nextCursor,
                    limit = PAGE_SIZE,
                )
                // Slots that begin before fetchDateTimeMin are dropped, and each page is appended
                // after the earlier ones.
                loadedSlots += page.results.filterNot { it.beginsAt.isBefore(params.fetchDateTimeMin) }
                nextCursor = page.endCursor
                // A page that claims more but gives no cursor ends paging, since the next request
                // would go out with no cursor.
                hasNextPage = page.hasNextPage && page.endCursor != null
                paginationState = PaginationState.IdleState
            } catch (e: Exception) {
                // On failure the loaded slots, cursor and hasNextPage are left as they were, so
                // the next loadSlots asks for the same page again.
                paginationState = PaginationState.Error(e)
            }
            // This runs after both success and failure, so the list leaves its loading state
            // either way.
            publish()
        }
    }

    /**
     * Only the selection changes; the slots are already loaded, so no request is made.
     */
    fun selectDate(date: LocalDate) {
        selectedDate = date
        publish()
    }

    fun changeMonth(month: YearMonth) {
        focusedMonth = month
        publish()
    }

    fun selectSlot(slotId: String) {
        // An id not among the loaded slots is ignored.
        val slot = loadedSlots.firstOrNull { it.id == slotId } ?: return
        eventsSource.setValue(SlotEvent.SlotSelected(meetingTimeHelper.convert(params.eventId, slot)))
    }

    private fun publish() {
        // Before initialize there is no state to copy, so a call made then does nothing.
        if (!hasState()) return
        val current = state
        // For example, after a page with slots on the 3rd and 5th, the idle state maps to
        // ShowEventRegistrationEvent with those two days.
        val monthState = when (paginationState) {
            is PaginationState.Error, is PaginationState.Failure -> ActionButtonDetails.AccessDeniedEvent
            PaginationState.InitialState, PaginationState.LoadingState -> ActionButtonDetails.ShowLoginDialogEvent
            else -> ActionButtonDetails.ShowEventRegistrationEvent(
                loadedSlots.mapTo(mutableSetOf()) { it.beginsAt.withZoneSameInstant(zoneId).toLocalDate() }
            )
        }
        // A slot is matched to a day by its start in the event's zone, so a slot at 23:30 UTC
        // falls on the next day in a UTC+2 zone.
        val daySlots = loadedSlots.filter { it.beginsAt.withZoneSameInstant(zoneId).toLocalDate() == selectedDate }
        setState(
            current.copy(
                header = current.header.copy(
                    days = setOf(selectedDate),
                    monthState = monthState,
                    focusedMonth = focusedMonth,
                ),
                slots = slotListMapper.toSlotItems(PaginatedList(daySlots, paginationState), zoneId),
            )
        )
    }

    @AssistedFactory
    interface SelectSlotViewModelFactory {
        fun create(params: SelectSlotParams): SelectSlotViewModel
    }

    private companion object {
        /**
         * This is the number of slots asked for in each request.
         */
        const val PAGE_SIZE = 50
    }
}
