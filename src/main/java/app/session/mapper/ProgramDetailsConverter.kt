/*
 * Turns a ProgramQuery.Data response into the ProgramEventData behind a program details view.
 * convertProgram is the only public entry. It requires the program's withEvent block, then hands
 * each part of the response to an injected converter and assembles the results. Those parts are
 * people, similar and linked plannings, exhibitors, redirect views, the roundtable and fields. The
 * two private helpers build the header data and the linked plannings with their total count. The
 * class keeps no mutable state, so calls do not affect each other.
 */
package app.session.mapper

import app.event.BasicExhibitorConverter
import app.eventview.RedirectEventViewConverter
import app.program.ProgramMapper
import app.roundtable.RoundtableComponentConverter
import app.session.fields.ProgramFieldsDataGenerator
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.BookmarkInfo
import com.dravono.apps.core.data.model.BookmarkStateConverter
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator
import com.dravono.apps.feature.sessions.details.Evaluation
import com.dravono.apps.feature.sessions.details.MainEventData
import com.dravono.apps.feature.sessions.details.PersonGroup
import com.dravono.apps.feature.sessions.details.ProgramEventData
import com.dravono.apps.feature.sessions.details.ProgramsWithTotalCount
import person.EventPersonInfoConverter
import javax.inject.Inject

class ProgramDetailsConverter @Inject constructor(
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateConverter,
    private val seatsInfoGenerator: SeatsInfoGenerator,
    private val eventPersonConverter: EventPersonInfoConverter,
    private val programUiDataConverter: ProgramMapper,
    private val programFieldsDataGenerator: ProgramFieldsDataGenerator,
    private val exhibitorConverter: BasicExhibitorConverter,
    private val redirectEventViewConverter: RedirectEventViewConverter,
    private val roundtableComponentConverter: RoundtableComponentConverter,
) {

    /**
     * Each linked node is mapped through ProgramMapper with the same eventId, and the count is
     * taken from the response's totalCount rather than from the size of the mapped list.
     */
    private fun convertLinkedPlannings(
        linkedPlannings: ProgramQuery.LinkedPlannings,
        eventId: String
    ): ProgramsWithTotalCount {
        val plannings = linkedPlannings.nodes.map {
            programUiDataConverter.toProgramWithConflict(
                programBasicInfoWithBasicAgendaConflict = it.programBasicInfoWithBasicAgendaConflict,
                eventId = eventId
            )
        }
        val totalCount = linkedPlannings.totalCount
        return ProgramsWithTotalCount(plannings, totalCount)
    }

    /**
     * Title and dates come from the event part, while banner, seat capacity and description come
     * from the program part.
     */
    private fun convertMainEventData(
        program: ProgramQuery.Program,
        eventData: ProgramQuery.WithEvent,
        eventId: String
    ): MainEventData {
        // A missing bookmark block means the item cannot be bookmarked; the possibly null
        // isBookmarked flag goes to BookmarkStateConverter as it is.
        val bookmarkInfo = BookmarkInfo(
            canBookmark = eventData.bookmark?.canBookmark ?: false,
            bookmarkState = bookmarkApiToBookmarkStateConverter.convert(eventData.bookmark?.isBookmarked)
        )
        // Seat availability pairs the program's per-event capacity with the event's total attendee
        // count.
        val seatsInfo = seatsInfoGenerator.generate(
            maxSeatsPerEvent = program.maxSeatsPerEvent,
            seatsReserved = eventData.totalAttendees
        )
        return MainEventData(
            eventId = eventId,
            title = eventData.title,
            bookmarkInfo = bookmarkInfo,
            startDate = eventData.beginsAt,
            endDate = eventData.endsAt,
            imageUrl = program.bannerUrl,
            seatsInfo = seatsInfo,
            htmlDescription = program.description,
        )
    }

    fun convertProgram(
        program: ProgramQuery.Data,
        eventId: String
    ): ProgramEventData {
        // Without withEvent the whole conversion fails with IllegalArgumentException instead of
        // returning partial data, since most later fields read from it.
        val eventData = program.program.withEvent
            ?: throw IllegalArgumentException("Required value was null.")
        // Evaluation is optional; when present its grade is converted to Float and kept with the
        // comment.
        val evaluation = eventData.evaluation?.let { Evaluation(it.grade.toFloat(), it.comment) }
        // Attendees and speakers are both tied to an event context for eventId, so each one's
        // contact status comes from that person's nested user info.
        val attendees = program.attendees.nodes.map { eventPersonConverter.convertForEvent(it.basicEventPersonInfo, eventId) }
        val speakers = program.speakers.nodes.map { eventPersonConverter.convertForEvent(it.basicEventPersonInfo, eventId) }
        val similarPlannings = eventData.similarPlannings.map {programUiDataConverter.toProgramWithConflict(it.programBasicInfoWithBasicAgendaConflict, eventId)  }
        // Views without a redirect view are dropped by mapNotNull rather than failing the
        // conversion.
        val programViews = program.program.contents.views.mapNotNull { it.redirectEventView?.let(redirectEventViewConverter::convert) }
        // Roundtable info stays null unless both the roundtable and its component are present.
        val roundtableInfo = eventData.roundtable?.roundtableComponent?.let(roundtableComponentConverter::convert)
        // Null exhibitor entries are skipped, but a non-null exhibitor lacking its withEvent block
        // throws and aborts the whole conversion.
        val exhibitors = eventData.exhibitorList.mapNotNull { exhibitor ->
            exhibitor?.let {
                val basicExhibitorInfo = it.basicEventExhibitorInfo.basicExhibitorInfo
                val withEvent = it.basicEventExhibitorInfo.withEvent
                    ?: throw IllegalArgumentException("Required value was null.")
                exhibitorConverter.convertWithEvent(basicExhibitorInfo, withEvent.basicExhibitorWithEvent, eventId)
            }
        }
        // A null conflict list and an empty one both count as no conflict.
        val hasUserAgendaConflict = !eventData.userAgendaConflicts.isNullOrEmpty()
        // Attendee and speaker groups keep the response's totalCount beside the converted nodes,
        // and the description passed here is program.program.htmlDescription, separate from the
        // one inside mainEventData.
        return ProgramEventData(
            mainEventData = convertMainEventData(program.program, eventData, eventId),
            evaluation = evaluation,
            exhibitorList = exhibitors,
            fields = programFieldsDataGenerator.generate(program.event, eventData.fields, eventId),
            roundtable = roundtableInfo,
            similarProgram = similarPlannings,
            linkedPrograms = convertLinkedPlannings(
                linkedPlannings = program.linkedPlannings,
                eventId = eventId
            ),
            attendees = PersonGroup(attendees, program.attendees.totalCount),
            speakers = PersonGroup(speakers, program.speakers.totalCount),
            redirectViews = programViews,
            htmlDescription = program.program.htmlDescription,
            hasUserAgendaConflict = hasUserAgendaConflict,
        )
    }
}
