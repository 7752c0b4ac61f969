/*
 * Builds the summary section at the top of a session's details, combining the program's main event
 * data with session state, the in-memory event cache and the current time. Whether the user
 * attends the event, looked up by event id in EventsMemoryCache, drives both bookmark editing and
 * the basket flag passed to SessionButtonResolver, and guest mode overrides it. Location
 * visibility and stream timing come from small private helpers.
 */
package sessions.details.sections

import app.session.mapper.SessionButtonResolver
import app.session.mapper.SessionButtons
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.EventsMemoryCache
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.VisibilityState
import app.map.MapData
import javax.inject.Inject
import programdetails.ProgramDetailsConverter

class SummarySectionGenerator @Inject constructor(
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventsMemoryCache,
    private val sessionButtonResolver: SessionButtonResolver,
    private val programDataConverter: ProgramDetailsConverter,
    private val dateProvider: DateProvider
) {

    /**
     * A non-blank place is shown with redirection when map data exists and plainly otherwise; a
     * null or blank place is hidden whatever the map data.
     */
    private fun buildLocationSection(place: String?, mapData: MapData?): VisibilityState {
        return if (!place.isNullOrBlank() && mapData != null) {
            VisibilityState.VisibleWithRedirection(place)
        } else if (!place.isNullOrBlank() && mapData == null) {
            VisibilityState.Visible(place)
        } else {
            VisibilityState.Hidden
        }
    }

    private fun findEvent(eventId: String): Event? {
        return eventsMemoryCache.getEvent(eventId)
    }

    private fun isVideoAvailable(stream: UniversalVideoStream?): Boolean {
        return stream?.let {
            // A stream counts as available once it has a start time and either no end or an end
            // still in the future; a null stream or a missing start gives false.
            it.startsAt != null && (it.endsAt == null || dateProvider.now().isBefore(it.endsAt))
        } ?: false
    }

    /**
     * allowBookmarkChange is true in guest mode, when the user is not known to attend (including
     * when the event is missing from the cache), or when the program cannot be bookmarked.
     */
    fun buildSummarySection(program: ProgramDomainData): SummarySection = SummarySection(
        title = program.eventSpecificData.mainEventData.title,
        imageUrl = program.eventSpecificData.mainEventData.imageUrl,
        sessionButtons = resolveSessionButton(program),
        allowBookmarkChange = sessionManager.isInGuestMode() || findEvent(program.eventSpecificData.mainEventData.eventId)?.isAttending != true || !program.eventSpecificData.mainEventData.bookmarkInfo.canBookmark,
        seatsInfo = program.eventSpecificData.mainEventData.seatsInfo,
        startsAt = program.eventSpecificData.mainEventData.startDate,
        endsAt = program.eventSpecificData.mainEventData.endDate,
        type = program.generalData.type,
        place = buildLocationSection(program.generalData.location, program.eventSpecificData.fields.mapData),
        tags = program.generalData.tags,
        stream = program.stream,
        showTimeText = program.generalData.format != ProgramFormat.ON_DEMAND,
        displayStartsAt = isVideoAvailable(program.stream),
        hasUserAgendaConflict = program.eventSpecificData.hasUserAgendaConflict,
    )

    fun resolveSessionButton(program: ProgramDomainData): SessionButtons {
        // Guests can always add to the basket; otherwise a cached event with isAttending true
        // blocks it, and an event missing from the cache allows it.
        val canAddToBasket = if (sessionManager.isInGuestMode()) {
            true
        } else {
            findEvent(program.eventSpecificData.mainEventData.eventId)?.isAttending != true
        }
        return sessionButtonResolver.resolve(canAddToBasket, program.discussion, programDataConverter.toEventData(program))
    }
}
