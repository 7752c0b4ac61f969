package com.dravono.apps.core.data

import app.briledor.EventDataConverter
import app.event.EventBundle
import app.event.EventConverter
import app.rating.RatedProgram
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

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
                EventBundle(domainData, data, event)
            }
            .concatMap { bundle -> storeEvent(bundle.event).andThen(Observable.just(bundle)) }

    /** Stores the event with its new time zone choice. */
    fun updateTimezone(event: Event): Completable = storeEvent(event)

    private fun storeEvent(event: Event): Completable =
        database.eventDao().upsert(event).doOnComplete { eventsMemoryCache.put(event) }

    fun isAdvertisementDismissed(eventId: String): Boolean = eventId in viewedAdvertisementEventIds

    fun markEventAsViewed(eventId: String) {
        viewedAdvertisementEventIds += eventId
    }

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
}
