/*
 * Builds UI Program and ProgramWithConflictStatus values from API program fragments.
 * toProgramWithConflict calls toProgramItem and then adds a conflict flag. toProgramItem reads the
 * event-scoped part of the fragment and maps its speakers through the exhibitor mapper. It fills
 * the remaining fields through the injected converters and the private helpers for info rows,
 * video content and grouping.
 */
package app.program

import app.data.AggregationValueMapper
import app.data.GroupByData
import app.exhibitor2.ExhibitorMapper
import app.res.Drawables
import app.tags.TagGenerator
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.core.common.isPast
import com.dravono.apps.core.common.normalize
import com.dravono.apps.core.data.model.BookmarkStateConverter
import com.dravono.apps.core.data.model.bookmarkState
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import javax.inject.Inject
import simpleinfo.SimpleInfoRow

class ProgramMapper @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper,
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateConverter,
    private val aggregationConverter: AggregationValueMapper,
    private val programFormatConverter: ProgramFormatMapper,
    private val seatsInfoGenerator: SeatsInfoGenerator,
    private val tagGenerator: TagGenerator
) {

    private fun toGroup(groupBy: ProgramBasicInfo.GroupBy?): GroupByData? = groupBy?.run { GroupByData(id, name) }

    /**
     * Adds up to three rows, always in the order place, type, speakers, and adds each one only
     * when its source value is non-null.
     */
    private fun buildInfoRows(program: ProgramBasicInfo): List<InfoRow> = buildList {
        program.place?.let {
            add(SimpleInfoRow(iconRes = Drawables.place, text = it))
        }
        program.type?.let {
            add(SimpleInfoRow(iconRes = Drawables.type, text = it))
        }
        // Each speaker becomes one line of the form "First Last · Organization", with the suffix
        // only when an organization is set, and the lines are joined with newlines. Null entries
        // and entries without the person interface are dropped before joining.
        program.speakerList?.mapNotNull { it?.onCore_PublicPersonInterface }?.joinToString("\n") { speaker ->
            "${speaker.firstName} ${speaker.lastName}${speaker.organization?.let { " \u00b7 $it" }.orEmpty()}"
        }?.normalize()?.let {
            add(SimpleInfoRow(iconRes = Drawables.speakers, text = it))
        }
    }

    /**
     * True when any of the live-stream, on-demand or pre-recorded fields is present, whatever the
     * program's format says.
     */
    private fun hasVideoContent(program: ProgramBasicInfo): Boolean =
        program.liveStream != null ||
            program.onDemand != null ||
            program.preRecorded != null

    /**
     * Throws IllegalArgumentException when the fragment has no event-scoped part, or when any
     * speaker's exhibitor info lacks one. Null speaker entries are skipped.
     */
    fun toProgramItem(program: ProgramBasicInfo, eventId: String): Program {
        val eventProgram = requireNotNull(program.withEvent)
        return eventProgram.run {
            val speakers = exhibitorList.mapNotNull { speaker ->
                speaker?.run {
                    exhibitorConverter.mapEventExhibitor(
                        basicEventExhibitorInfo,
                        requireNotNull(basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                        eventId
                    )
                }
            }
            val seatsInfo = seatsInfoGenerator.generate(
                program.maxSeatsPerEvent,
                program.totalAttendees
            )
            // Bookmarking is disallowed when bookmark info is absent. isPast is fixed from endsAt
            // at mapping time, so it does not change afterwards.
            Program(
                allowBookmark = bookmark?.canBookmark ?: false,
                bookmarkState = bookmarkApiToBookmarkStateConverter.convert(bookmark?.isBookmarked).bookmarkState(),
                id = program.id,
                title = title,
                startsAt = beginsAt,
                endsAt = endsAt,
                tags = tagGenerator.generate(program.categories.map { it.category }),
                infoRows = buildInfoRows(program),
                speakers = speakers,
                description = program.htmlDescription,
                bannerUrl = program.bannerUrl,
                hasVideoContent = hasVideoContent(program),
                eventId = eventId,
                aggregation = program.aggregation?.aggregation?.let(aggregationConverter::toAggregationValue),
                groupByData = toGroup(program.groupBy),
                format = programFormatConverter.toProgramFormat(program.format),
                seatsInfo = seatsInfo,
                isPast = endsAt.isPast()
            )
        }
    }

    fun toProgramWithConflict(
        programBasicInfoWithBasicAgendaConflict: ProgramBasicInfoWithBasicAgendaConflict,
        eventId: String
    ): ProgramWithConflictStatus {
        val program = toProgramItem(
            programBasicInfoWithBasicAgendaConflict.programBasicInfo,
            eventId
        )
        // The flag is false when the conflict list is null or empty. A missing event-scoped part
        // throws instead.
        val hasConflict = requireNotNull(programBasicInfoWithBasicAgendaConflict.withEvent)
            .userAgendaConflicts
            ?.isNotEmpty() ?: false
        return ProgramWithConflictStatus(program, hasConflict)
    }
}
