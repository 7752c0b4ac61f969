/*
 * Backs a paged, day-grouped list of the host's meetings and meeting slots, and lets the host
 * toggle slot or whole-day availability and accept or decline meetings. Each page from the meeting
 * repository stores the meetings URL and exhibitor id, caches meeting data by id in meetingsByHost
 * and converts each meeting to list items in the event's timezone; mergeItems groups them by date
 * into daysMeetings, and buildListItems renders that map with headers. Availability toggles change
 * daysMeetings first, then call the slots repository and restore the earlier items on failure.
 * Book and decline calls look up cached data, so a page must have loaded first; while they run,
 * their meeting id is pending and refresh triggers for it are skipped.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import appstate.AppStateManager
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.model.AppConfig
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.core.data.repository.ProgramRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleMeetingStateFlows
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.ListUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import datetime.DateTimeRange
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import livedata.SingleLiveEvent
import logging.Logger
import meetingdata.HostMeetingData
import app.agenda.MeetingDataWithAgendaConflictStatus
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Implements the paging hooks of PagingViewModel; most view states are rebuilt from daysMeetings
 * plus the cached URL and count fields rather than patched.
 */
@HiltViewModel
class MyMeetingsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val stateManager: AppStateManager,
    private val configRepository: ConfigRepository,
    private val slotsRepository: ProgramRepository,
    private val preferencesManager: PreferencesManager,
    private val bookedMeetingUseCase: ScheduleMeetingStateFlows,
    private val meetingItemConverter: HostMeetingItemConverter,
    private val meetingRepository: MeetingRepository,
    private val listWithHeadersGenerator: MyMeetingsListGenerator,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase
) : PagingViewModel<MyMeetingsItem, MyMeetingsViewState>(baseDependencies) {

    /**
     * Set on each page load; toggleDayAvailability needs it non-null, so a day toggle before the
     * first page converts fails inside its runCatching and is handled like a failed request.
     */
    private var selectedTimezone: TimezoneSetting? = null
    /**
     * Filled asynchronously by onInitialize; until it arrives, rewriteUrlForTeamDomain returns
     * URLs unchanged.
     */
    private var appConfig: AppConfig? = null
    /**
     * Items keyed by the date of their start time; items without a start time share the null key.
     * Replaced on each merge and edited in place by the toggle and meeting updates.
     */
    private var daysMeetings = emptyMap<LocalDate?, List<MyMeetingsItem>>()

    /**
     * These three values are copied into each freshly built MyMeetingsViewState so rebuilding the
     * item list does not lose them.
     */
    private var meetingsUrl: String? = null
    private var exhibitorId: String? = null
    private var meetingsCount: Int = 0

    /**
     * Meeting data of the loaded host meetings, keyed by meeting id.
     * Filled each time a page of meetings is loaded.
     */
    private val meetingsByHost = ConcurrentHashMap<String, MeetingDataWithAgendaConflictStatus>()

    /**
     * Holds a meeting id while its book or decline flow is collecting, so observeRefreshTriggers
     * does not reload the list in the middle of that flow.
     */
    private val pendingMeetingIds = HashSet<String>()

    /**
     * SingleLiveEvent delivers each navigation action once; it is exposed read-only through
     * navigationActions.
     */
    private val navigationEvents = SingleLiveEvent<MeetingsAction>()

    val navigationActions: LiveData<MeetingsAction> = navigationEvents

    override fun getViewState(): MyMeetingsViewState = initialState

    private val initialState = MyMeetingsViewState(
        items = emptyList()
    )

    /**
     * Fetches the app config on the IO scheduler; errors are only logged, and the subscription is
     * disposed with the view model through addDisposable.
     */
    override fun onInitialize() {
        super.onInitialize()

        configRepository.getAppConfig()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error(it, "Error fetching app config") },
                onSuccess = { appConfig = it }
            )
            .let(::addDisposable)

        observeRefreshTriggers()
    }

    /**
     * Any updated meeting id coming from the repository triggers a full reload unless that id is
     * pending; pending meetings are updated row by row through updateMeeting, and a decline
     * reloads itself when it completes.
     */
    private fun observeRefreshTriggers() {
        viewModelScope.launch {
            meetingRepository.observeUpdatedMeetingIds()
                .filter { it !in pendingMeetingIds }
                .collect { reload() }
        }
    }

    /**
     * Removes the DefaultState placeholder rows added by onNextPageLoadStart. If those
     * placeholders are the whole list, the result is an empty list shown with the error message.
     */
    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching my meetings!")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)

        updateState(
            MyMeetingsViewState(
                items = currentState.items.filter { it !is DefaultState },
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                isRefreshing = false,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Each emission of getMyMeetings first records the URL and exhibitor id, then is converted
     * inside a coroutine. The meetings count is requested only when the upstream completes, using
     * the last exhibitor id seen.
     */
    override fun nextPageObservable(): Observable<CursorPaginatedListResponse<MyMeetingsItem>> =
        meetingRepository.getMyMeetings(getEventId())
            .doOnNext { meetingsData ->
                meetingsUrl = meetingsData.exhibitor?.withEvent?.meetingsUrl?.let(::rewriteUrlForTeamDomain)
                exhibitorId = meetingsData.exhibitor?.id
            }
            .doOnComplete {
                loadMeetingsCount(exhibitorId)
            }
            .flatMapSingle { data ->
                rxSingle {
                    // Caching happens before conversion so that, once the items are shown, lookups
                    // by meeting id in findHostMeeting succeed.
                    val hostMeetings = meetingItemConverter.toHostMeetings(data)
                    indexHostMeetings(hostMeetings)
                    // The timezone is read again for each page and kept for later day toggles,
                    // which build their time range in it.
                    val timezone = getCurrentTimezoneSettingUseCase.execute(getEventId())
                    selectedTimezone = timezone
                    val items = hostMeetings.map { hostMeeting ->
                        meetingItemConverter.convert(getEventId(), timezone, hostMeeting)
                    }
                    CursorPaginatedListResponse.fromList(items)
                }
            }

    /**
     * Builds the list from the new page alone, with current unused. For example, new items at
     * 09:00 and 10:00 on one date and 14:00 on the next give two daysMeetings entries, which the
     * generator turns into header and item rows.
     */
    override fun mergeItems(
        current: List<MyMeetingsItem>,
        new: List<MyMeetingsItem>
    ): List<MyMeetingsItem> {
        daysMeetings = new.groupBy { it.startDateTime?.toLocalDate() }

        return buildListItems()
    }

    /**
     * Caches the meeting data of the given host meetings in [meetingsByHost].
     */
    private fun indexHostMeetings(hostMeetings: List<HostMeetingData>) {
        // Host meetings without meeting data are skipped; a meeting id seen again on a later page
        // overwrites the earlier entry.
        hostMeetings.forEach { hostMeeting ->
            hostMeeting.meetingData?.let { meetingData ->
                meetingsByHost[meetingData.meetingData.id] = meetingData
            }
        }
    }

    /**
     * Returns the cached [MeetingDataWithAgendaConflictStatus] for the given meeting id.
     * Throws if none is cached.
     */
    private fun findHostMeeting(meetingId: String): MeetingDataWithAgendaConflictStatus =
        requireNotNull(meetingsByHost[meetingId])

    /**
     * Finds the listed [MeetingWrapper] with the given meeting id together with its cached
     * [MeetingDataWithAgendaConflictStatus]. Returns null if no such meeting is listed and
     * throws if no meeting data is cached for the id.
     */
    private fun findScheduledMeeting(meetingId: String): MeetingPair? {
        // Matches on the booked meeting id inside each MeetingWrapper; slots and headers never
        // match.
        val wrapper =
            currentState.items.firstOrNull { it is MeetingWrapper && it.meeting.scheduleBookedMeeting.id == meetingId } as MeetingWrapper?
        val meetingData = findHostMeeting(meetingId)

        return wrapper?.let { MeetingPair(meetingData, wrapper) }
    }

    /**
     * Reads the hide-empty-slots preference on every call, so changing it re-renders the same
     * daysMeetings differently.
     */
    private fun buildListItems() =
        listWithHeadersGenerator.generate(
            daysMeetings = daysMeetings,
            hideEmptySlots = shouldHideEmptySlots()
        )

    /**
     * Replaces only the authority (host and port) of the URL and keeps its scheme, path and query;
     * without a configured team web domain, the URL is returned as is.
     */
    private fun rewriteUrlForTeamDomain(url: String): String {
        val teamWebDomain = appConfig?.teamWebDomain ?: return url
        return url.toUri().buildUpon()
            .authority(teamWebDomain)
            .build()
            .toString()
    }

    /**
     * Keeps the current items and only sets the error message.
     */
    private fun onError(throwable: Throwable) {
        Logger.error(throwable)
        updateState(
            state = currentState.copy(
                errorMessage = exceptionHandler.getErrorMessage(throwable)
            )
        )
    }

    /**
     * Replaces the slot with the same id wherever it appears. The default null errorMessage means
     * a successful optimistic update builds its state without a message.
     */
    private fun updateSlotInSchedule(slot: MeetingSlot, errorMessage: String? = null) {
        daysMeetings = daysMeetings.mapValues { (_, items) ->
            items.map { item ->
                when {
                    item is MeetingSlot && item.id == slot.id -> slot
                    else -> item
                }
            }
        }

        updateState(
            MyMeetingsViewState(
                items = buildListItems(),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Swaps in the new meeting status for the wrapper with the same id and keeps the rest of the
     * current state, including any error message.
     */
    private fun updateMeeting(meeting: ScheduleBookedMeetingWithConflictStatus) {
        daysMeetings = daysMeetings.mapValues { (_, items) ->
            items.map { item ->
                when {
                    item is MeetingWrapper && item.meeting.scheduleBookedMeeting.id == meeting.scheduleBookedMeeting.id -> item.copy(
                        meeting = meeting
                    )

                    else -> item
                }
            }
        }

        updateState(currentState.copy(items = buildListItems()))
    }

    /**
     * Only replaces a day that is still present, so a day dropped by a reload in the meantime is
     * not added back by a late failure.
     */
    private fun replaceDaySlots(
        day: LocalDate,
        slots: List<MyMeetingsItem>,
        errorMessage: String? = null
    ) {
        if (!daysMeetings.containsKey(day)) return
        daysMeetings = daysMeetings + (day to slots)
        updateState(
            MyMeetingsViewState(
                items = buildListItems(),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                errorMessage = errorMessage
            )
        )
    }

    fun shouldHideEmptySlots(): Boolean =
        preferencesManager.myMeetingsHideEmptySlots

    fun selectEvent(eventId: String) {
        updateEventId(eventId)
    }

    /**
     * The preference is saved even while a page is loading; the state is not rebuilt then, and the
     * next merge picks up the new value through buildListItems.
     */
    fun setHideEmptySlots(value: Boolean) {
        preferencesManager.myMeetingsHideEmptySlots = value
        if (isLoading()) return

        updateState(
            MyMeetingsViewState(
                items = buildListItems(),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount
            )
        )
    }

    /**
     * Does nothing for an unknown day or a HIDE toggle, and shows a no-connection message when
     * offline. Otherwise it marks every slot of the day with the new value at once, and `list`
     * keeps the earlier items for restoring if the request fails.
     */
    fun toggleDayAvailability(header: DayAvailability) {
        val list = daysMeetings[header.date] ?: return

        if (!stateManager.isConnected()) {
            updateState(
                currentState.copy(
                    errorMessage = exceptionHandler.noConnectionMessage(),
                )
            )
            return
        }

        val newState = toggleStateToAvailability(header.toggleButtonState)
            ?: return

        val updatedListAsAvailableUnavailable = list.map {
            when (it) {
                is MeetingSlot -> it.copy(available = newState)
                else -> it
            }
        }

        replaceDaySlots(header.date, updatedListAsAvailableUnavailable)

        viewModelScope.launch {
            runCatching {
                // Sets the availability of every slot of the day in the selected timezone
                val day = header.date
                val timezone = requireNotNull(selectedTimezone)
                // The range runs from midnight of that date in the timezone to midnight of the
                // next date; plusDays keeps the local time, so the range spans 23 or 25 hours on a
                // daylight-saving change day.
                val startZoned = day.atStartOfDay(timezone.zoneId)
                val endZoned = startZoned.plusDays(1)
                slotsRepository.getSlots(
                    appId = getEventId(),
                    dateTimeRange = DateTimeRange(
                        startZonedDateTime = startZoned,
                        endZonedDateTime = endZoned
                    ),
                    available = newState
                )
            }.onSuccess {

            }.onFailure { throwable ->
                handleDayLoadError(throwable, header.date, list)
            }
        }
    }

    /**
     * Applies the change before the request and restores the original slot, with an error message,
     * if the request throws.
     */
    fun toggleSlotAvailability(slot: MeetingSlot) {
        if (!stateManager.isConnected()) {
            updateState(
                currentState.copy(
                    errorMessage = exceptionHandler.noConnectionMessage(),
                )
            )
            return
        }

        val newSlotState = slot.withToggledAvailability()

        // Optimistic update
        updateSlotInSchedule(newSlotState)

        viewModelScope.launch {
            runCatching {
                slotsRepository.updateAvailability(
                    appId = getEventId(),
                    slotId = slot.id,
                    availability = newSlotState.available,
                )
            }.onFailure { throwable ->
                handleSlotUpdateError(throwable, slot)
            }
        }
    }

    /**
     * Returns silently when no listed wrapper has this id. A missing current user participant
     * throws. Because catch sits before onEach, it handles errors from the use case flow, and each
     * emitted status replaces the wrapper through updateMeeting.
     */
    fun bookMeeting(meetingId: String) {
        val (meetingData, meetingWrapper) = findScheduledMeeting(meetingId)
            ?: return

        val conflictEventId = requireNotNull(meetingData.meetingData.currentUserParticipant).participantId

        bookedMeetingUseCase.observeGoingScheduleBookedMeeting(
            conflictEventId,
            meetingWrapper.meeting
        )
            .onStart { pendingMeetingIds.add(meetingId) }
            .onCompletion { pendingMeetingIds.remove(meetingId) }
            .catch { onError(it) }
            .onEach { updateMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Same flow as bookMeeting for the not-going path, but the list is reloaded once the flow ends
     * normally. If the flow fails or is cancelled, onCompletion gets a non-null throwable and no
     * reload happens.
     */
    fun updateMeetingSlotsAvailability(meetingId: String) {
        val (meetingData, meetingWrapper) = findScheduledMeeting(meetingId)
            ?: return

        val conflictEventId = requireNotNull(meetingData.meetingData.currentUserParticipant).participantId

        bookedMeetingUseCase.observeNotGoingScheduleBookedMeeting(
            conflictEventId,
            meetingWrapper.meeting
        )
            .onStart { pendingMeetingIds.add(meetingId) }
            .onCompletion { throwable ->
                pendingMeetingIds.remove(meetingId)
                if (throwable == null) reload()
            }
            .catch { onError(it) }
            .onEach { updateMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Puts back the day's items captured before the optimistic change and shows the error.
     */
    private fun handleDayLoadError(
        throwable: Throwable,
        day: LocalDate,
        items: List<MyMeetingsItem>
    ) {
        Logger.error(throwable, "Error updating day!")
        replaceDaySlots(day, items, exceptionHandler.getErrorMessage(throwable))
    }

    /**
     * Restores the slot as it was before toggling, and updateSlotInSchedule shows the error.
     */
    private fun handleSlotUpdateError(
        throwable: Throwable,
        slot: MeetingSlot
    ) {
        Logger.error(throwable, "Error updating meeting slot; $slot")
        updateSlotInSchedule(slot, exceptionHandler.getErrorMessage(throwable))
    }

    /**
     * Replaces the list with seven DefaultState placeholder rows while a page loads; mergeItems or
     * onPageError later replace or strip them.
     */
    override fun onNextPageLoadStart() {
        super.onNextPageLoadStart()

        updateState(
            MyMeetingsViewState(
                items = ListUtils.listOfCopies(
                    item = DefaultState,
                    count = 7
                ),
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount,
                isRefreshing = isRefreshing()
            )
        )
    }

    /**
     * A meeting with an agenda conflict opens the conflict sheet with action buttons instead of
     * being booked directly.
     */
    fun openMeetingSelected(meetingId: String) {
        val (meetingData, _) = findScheduledMeeting(meetingId)
            ?: return

        if (meetingData.hasAgendaConflict) {
            openMeetingConflictActions(meetingId, true)
        } else {
            bookMeeting(meetingId)
        }
    }

    /**
     * Uses the event id stored in the cached meeting data, not getEventId(), for navigation.
     */
    fun openMeetingDetails(meetingId: String) {
        val meetingData = findHostMeeting(meetingId)
        val eventId = meetingData.meetingData.eventId

        navigationEvents.setValue(
            MeetingsAction.OpenMeetingDetails(
                meetingData.meetingData.id,
                eventId
            )
        )
    }

    fun openMeetingConflictActions(
        meetingId: String,
        showConflictWithActionButtons: Boolean
    ) {
        val meetingData = findHostMeeting(meetingId)
        val eventId = meetingData.meetingData.eventId

        navigationEvents.setValue(
            MeetingsAction.OpenConflictBottomSheet(
                showConflictWithActionButtons,
                meetingData.meetingData.id,
                eventId
            )
        )
    }

    /**
     * Stored as well as emitted so that later rebuilt states keep the count.
     */
    private fun onMeetingsCount(count: Int) {
        meetingsCount = count
        updateState(
            currentState.copy(meetingsCount = meetingsCount)
        )
    }

    /**
     * Without an exhibitor id, no request is made and the previous count stays.
     */
    private fun loadMeetingsCount(exhibitorId: String?) {
        exhibitorId ?: return

        eventsRepository.getMyExhibitorMeetingsCount(exhibitorId, sessionId = getEventId())
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onError,
                onNext = ::onMeetingsCount
            )
            .let(::addDisposable)
    }

    /**
     * Builds a new state from the given items and carries over the meetings URL and count.
     */
    override fun updateItems(items: List<MyMeetingsItem>) {
        updateState(
            MyMeetingsViewState(
                items = items,
                meetingsUrl = meetingsUrl,
                meetingsCount = meetingsCount
            )
        )
    }

    /**
     * Maps the header's toggle state to the availability to apply; null for HIDE tells
     * toggleDayAvailability there is nothing to change.
     */
    private fun toggleStateToAvailability(toggleButtonState: AvailabilityToggleState): Boolean? {
        return when (toggleButtonState) {
            AvailabilityToggleState.MAKE_ALL_UNAVAILABLE -> false
            AvailabilityToggleState.MAKE_ALL_AVAILABLE -> true
            AvailabilityToggleState.HIDE -> null
        }
    }
}
