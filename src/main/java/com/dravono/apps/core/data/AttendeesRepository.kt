package com.dravono.apps.core.data

import app.briledor.EventDataConverter
import app.data.AggregationBase
import app.event.EventBundle
import app.event.EventConverter
import app.rating.RatedProgram
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.ListPlanningsLinkedToPlanningQuery
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.ProgramListQuery
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.core.data.model.event.ProgramListData
import com.dravono.apps.core.data.model.roundtable.VonageRoundtableRoom
import filtering.FilterRequest
import programlist.ProgramListApiParamsFactory
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.SessionRatingRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import app.event.BasicEventData
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** Sessions per page of a program list. */
private const val PROGRAM_PAGE_SIZE = 20

/**
 * The events the user looks at: the selected event, events fetched from the server (kept in the
 * database and in memory), their plannings and exports, and the changes screens tell each other
 * about (program bookmarks, ratings). Every screen reaches it through ViewDependencies.
 */
@Singleton
class AttendeesRepository @Inject constructor(
    private val coreApiRepository: CoreApiRepository,
    private val database: AppDatabase,
    private val eventsMemoryCache: EventsMemoryCache,
    private val selectedEventRepository: SelectedEventRepository,
    private val selectedCommunityRepository: SelectedCommunityRepository,
    private val eventConverter: EventConverter,
    private val eventDataConverter: EventDataConverter,
    private val sessionRatingRepository: SessionRatingRepository,
    private val basicEventDataConverter: app.event.EventDataConverter,
) {

    private val viewedAdvertisementEventIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val programBookmarkRelay = PublishRelay.create<Pair<String, Boolean>>()
    private val ratedProgramsRelay = PublishRelay.create<RatedProgram>()

    val selectedEventId: String?
        get() = selectedEventRepository.getSelectedEventId()

    val selectedEvent: Event?
        get() = selectedEventId?.let(::getEvent)

    /** Program ratings given on any screen. */
    val ratedPrograms: Observable<RatedProgram> = ratedProgramsRelay.hide()

    fun getCurrentEvent(): Event? = selectedEvent

    /** The event as last fetched during this run, or null. */
    fun getEvent(eventId: String): Event? = eventsMemoryCache.getEvent(eventId)

    /**
     * The event by id or slug: each answer of the server is converted, stored (keeping the user's
     * time zone choice) and emitted.
     */
    fun fetchEvent(eventId: String?, eventSlug: String?): Observable<EventBundle> =
        coreApiRepository.event(eventId, eventSlug)
            .map { data ->
                val domainData = eventConverter.convert(data)
                val fetched = eventDataConverter.toEvent(domainData)
                val event = fetched.copy(
                    toggledTimezoneDisplay = eventsMemoryCache.getEvent(fetched.id)?.toggledTimezoneDisplay
                        ?: fetched.toggledTimezoneDisplay
                )
                eventLanguages[event.id] = data.event.translationLanguages.orEmpty().map { it.rawValue }
                EventBundle(domainData, data, event)
            }
            .concatMap { bundle -> storeEvent(bundle.event).andThen(Observable.just(bundle)) }

    // The translation languages of each event fetched so far, by event id.
    private val eventLanguages = ConcurrentHashMap<String, List<String>>()

    /** The languages the selected event is translated into, as the server names them. */
    fun languages(): List<String> = selectedEventId?.let { eventLanguages[it] }.orEmpty()

    /** Stores the event with its new time zone choice. */
    fun updateTimezone(event: Event): Completable = storeEvent(event)

    private fun storeEvent(event: Event): Completable =
        database.eventDao().upsert(event).doOnComplete { eventsMemoryCache.put(event) }

    fun isAdvertisementDismissed(eventId: String): Boolean = eventId in viewedAdvertisementEventIds

    fun markEventAsViewed(eventId: String) {
        viewedAdvertisementEventIds += eventId
    }

    /** One page of the people online in the list [viewId]. */
    fun query(viewId: String, afterCursor: String?, first: Int): Observable<OnlinePeopleQuery.Data> =
        coreApiRepository.onlinePeople(viewId, afterCursor, first)

    fun getCommunities(afterCursor: String?): Observable<CommunityListQuery.Data> =
        coreApiRepository.communityList(afterCursor)

    fun getPlannings(eventId: String, afterCursor: String?): Observable<PlanningsQuery.Data> =
        coreApiRepository.plannings(eventId, afterCursor)

    /** The address of the event's agenda as an iCalendar file; empty when there is none. */
    fun exportCalendar(eventId: String, includeMeetings: Boolean, includeProgram: Boolean): Maybe<String> =
        coreApiRepository.exportMeetingCalendar(eventId, Core_ExportEventAgendaAsICalendarInput()).firstElement()

    /** The address of the PDF of the user's visit of the event; empty when there is none. */
    fun getBrileDorPdfUrl(eventId: String, timezone: String?): Maybe<String> =
        coreApiRepository.exportMyVisitPdf(eventId, timezone)

    fun getMyExhibitorMeetingsCount(exhibitorId: String, sessionId: String): Observable<Int> =
        coreApiRepository.exhibitorMeetingsCount(exhibitorId, sessionId)

    /** Program bookmark changes, as program id and new state. */
    /** The events suggested to the user in [communityId], one page after [after]. */
    fun getSuggestedEvents(communityId: String, after: String?): Observable<CursorPaginatedListResponse<BasicEventData>> =
        coreApiRepository.suggestedEvents(communityId, after).map { page -> page.map(basicEventDataConverter::convert) }

    /** The events of [communityId] that have not begun yet. */
    fun getUpcomingEvents(after: String?, communityId: String): Observable<CursorPaginatedListResponse<BasicEventData>> =
        communityEvents(after, communityId) { now, event -> event.startDateTime.isAfter(now) }

    /** The events of [communityId] that have ended. */
    fun getPastEvents(after: String?, communityId: String): Observable<CursorPaginatedListResponse<BasicEventData>> =
        communityEvents(after, communityId) { now, event -> event.endDateTime.isBefore(now) }

    /** The events of [communityId] that are running now. */
    fun getOngoingEvents(after: String?, communityId: String): Observable<CursorPaginatedListResponse<BasicEventData>> =
        communityEvents(after, communityId) { now, event -> !event.startDateTime.isAfter(now) && !event.endDateTime.isBefore(now) }

    // The events filter input carries no time range, so a page is sorted into its group here.
    private fun communityEvents(
        after: String?,
        communityId: String,
        inGroup: (ZonedDateTime, BasicEventData) -> Boolean,
    ): Observable<CursorPaginatedListResponse<BasicEventData>> =
        coreApiRepository.listCommunityEvents(communityId, after, Core_EventsFilterInput(), null)
            .map { page ->
                val now = ZonedDateTime.now()
                page.map(basicEventDataConverter::convert).mapNotNull { event -> event.takeIf { inGroup(now, it) } }
            }

    fun programBookmarkUpdates(): Observable<Pair<String, Boolean>> = programBookmarkRelay.hide()

    fun observeBookmarkChanges(): Observable<Pair<String, Boolean>> = programBookmarkUpdates()

    fun notifyProgramBookmarked(programId: String, isBookmarked: Boolean) {
        programBookmarkRelay.accept(programId to isBookmarked)
    }

    fun notifyProgramRated(ratedProgram: RatedProgram) {
        ratedProgramsRelay.accept(ratedProgram)
    }

    /** Takes the community profile of the selected community as the user's profile there. */
    fun applySelection(): Completable =
        withSelectedCommunity { coreApiRepository.applyCommunityProfile(it) }

    /** Drops the community profile of the selected community. */
    fun discardSelection(): Completable =
        withSelectedCommunity { coreApiRepository.discardCommunityProfile(it) }

    private fun withSelectedCommunity(action: (String) -> Completable): Completable =
        Completable.defer {
            selectedCommunityRepository.getSelectedCommunityId()?.let(action)
                ?: Completable.error(IllegalStateException("No community selected"))
        }

    /** Forgets everything kept for the signed-in user (at logout). */
    fun clear() {
        eventsMemoryCache.clear()
        viewedAdvertisementEventIds.clear()
    }

    // Sessions

    fun currentEvent(): Event? = selectedEvent

    fun programBookmarkChanges(): Observable<Pair<String, Boolean>> = programBookmarkUpdates()

    fun observeProgramBookmarks(): Observable<Pair<String, Boolean>> = programBookmarkUpdates()

    fun observeProgramBookmarkChanges(): Observable<Pair<String, Boolean>> = programBookmarkUpdates()

    fun observeRatedPrograms(): Observable<RatedProgram> = ratedPrograms

    /** One page (50) of a session's attendees, after [cursor]. */
    fun fetchPage(eventId: String, programId: String, cursor: String?): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> =
        coreApiRepository.programAttendees(eventId, programId, sessionPage(cursor))

    /** One page (50) of a session's speakers, after [cursor]. */
    fun getAttendees(programId: String, cursor: String?, eventId: String): Observable<CursorPaginatedListResponse<BasicEventPersonInfo>> =
        coreApiRepository.programSpeakers(programId, sessionPage(cursor), eventId)

    private fun sessionPage(cursor: String?) =
        Core_CursorPaginationInput(after = Optional.presentIfNotNull(cursor), first = Optional.Present(50))

    fun fetchLinkedPrograms(programId: String, cursor: String?, eventId: String): Observable<ListPlanningsLinkedToPlanningQuery.Data> =
        coreApiRepository.linkedPlannings(programId, cursor, eventId)

    /** The sessions of a playlist view that start after [after]. */
    fun getProgramPlaylist(viewId: String, after: ZonedDateTime, eventId: String): Single<ProgramPlaylistQuery.Data> =
        coreApiRepository.programPlaylist(viewId, after, eventId).firstOrError()

    fun toggleProgramBookmark(programId: String, eventId: String): Single<ToggleBookmarkProgramMutation.Data> =
        coreApiRepository.toggleBookmarkProgram(programId, eventId)

    /** Rates a session; [feedback] is sent only when given. */
    suspend fun rateSession(sessionId: String, rating: Float, feedback: String?, eventId: String): RateSessionMutation.Data =
        sessionRatingRepository.rateSession(sessionId, rating, feedback, eventId)


    /** The filters, navigation and count of a program list view. */
    fun getProgramListInfo(request: FilterRequest, timezone: String? = currentEvent()?.timezone): Observable<ProgramListInfoQuery.Data> =
        coreApiRepository.programListInfo(ProgramListApiParamsFactory().createForKotlin(request), timezone)

    /** A page of a program list view after [after], or its first page when [after] is null. */
    fun getProgramList(
        request: FilterRequest,
        after: String?,
        day: ZonedDateTime?,
        appliedAggregationIds: List<String>,
        aggregation: AggregationBase?,
        timezone: String?,
    ): Observable<ProgramListData> =
        programListPage(request, Core_CursorPaginationInput(after = Optional.presentIfNotNull(after), first = Optional.Present(PROGRAM_PAGE_SIZE)), appliedAggregationIds, timezone)

    /** The page of a program list view before the cursor [after]. */
    fun getPreviousProgramList(
        request: FilterRequest,
        after: String,
        day: ZonedDateTime?,
        appliedAggregationIds: List<String>,
        aggregation: AggregationBase?,
        timezone: String?,
    ): Observable<ProgramListData> =
        programListPage(request, Core_CursorPaginationInput(before = Optional.Present(after), last = Optional.Present(PROGRAM_PAGE_SIZE)), appliedAggregationIds, timezone)

    /** The first page of a program list view from the sessions running at [now] on (the server places the cursor). */
    fun getProgramListFromTime(
        request: FilterRequest,
        now: ZonedDateTime,
        day: ZonedDateTime?,
        appliedAggregationIds: List<String>,
        aggregation: AggregationBase?,
        timezone: String?,
    ): Observable<ProgramListData> =
        coreApiRepository.programListCursor(ProgramListApiParamsFactory().createForKotlin(request), appliedAggregationIds, timezone)
            .map { response ->
                val page = response.data.firstCursor
                ProgramListData(
                    program = page.pageInfo.pageInfoBis.toPage(page.totalCount, page.nodes.map { it.programBasicInfoWithBasicAgendaConflict }),
                    recommendations = null,
                    isGrid = response.data.displayMode == Core_EventPlanningListViewDisplayMode.GRID,
                )
            }

    private fun programListPage(
        request: FilterRequest,
        cursor: Core_CursorPaginationInput,
        appliedAggregationIds: List<String>,
        timezone: String?,
    ): Observable<ProgramListData> =
        coreApiRepository.programList(ProgramListApiParamsFactory().createForKotlin(request), cursor, null, appliedAggregationIds, timezone)
            .map { response -> response.data.toProgramListData() }

    private fun ProgramListQuery.Data1.toProgramListData() = ProgramListData(
        program = program.pageInfo.pageInfoBis.toPage(program.totalCount, program.nodes.map { it.programBasicInfoWithBasicAgendaConflict }),
        recommendations = recommended?.nodes?.map { it.programBasicInfoWithBasicAgendaConflict },
        isGrid = displayMode == Core_EventPlanningListViewDisplayMode.GRID,
    )

    private fun PageInfoBis.toPage(totalCount: Int, items: List<ProgramBasicInfoWithBasicAgendaConflict>) =
        CursorPaginatedListResponse(
            hasNextPage = hasNextPage,
            hasPreviousPage = hasPreviousPage,
            startCursor = startCursor,
            endCursor = endCursor,
            totalCount = totalCount,
            newCount = null,
            results = items,
        )


    /** Joins the roundtable of a session: the video room the server gives (an error without one). */
    fun joinRoundtable(sessionId: String): Single<VonageRoundtableRoom> =
        coreApiRepository.joinRoundtable(sessionId).map { data ->
            val room = requireNotNull(data.response.roomData?.onCore_VonageRoundtableRoomData) { "No roundtable room" }
            VonageRoundtableRoom(apiKey = room.apiKey, sessionId = room.sessionId, sessionToken = room.token)
        }

}
