/*
 * convert gathers four independent mappings into one ProgramDomainData. General fields and the
 * stream come from program.program, event-specific fields from the whole query plus eventId, and
 * the discussion from the channel list. toEventData then reads ids, format, bookmark, seats, dates
 * and roundtable back out of that result. The event-specific mapper is imported under another name
 * because it shares this class's simple name.
 */
package programdetails

import app.data.ChannelMapper
import app.session.mapper.ProgramMapper
import app.session.model.Program
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import com.dravono.apps.feature.sessions.details.ProgramVideoStreamMapper
import javax.inject.Inject
import app.session.mapper.ProgramDetailsConverter as ProgramEventDataConverter

/**
 * Builds the whole program details from one program query and the session's public channels, and
 * reduces them to what the session buttons are decided from.
 */
class ProgramDetailsConverter @Inject constructor(
    private val generalDataConverter: ProgramMapper,
    private val eventDataConverter: ProgramEventDataConverter,
    private val videoStreamMapper: ProgramVideoStreamMapper,
    private val channelMapper: ChannelMapper
) {
    /**
     * The first public channel of the session is its discussion; with none, there is no
     * discussion.
     */
    fun convert(program: ProgramQuery.Data, discussions: PublicChannelsQuery.Data, eventId: String): ProgramDomainData =
        ProgramDomainData(
            generalData = generalDataConverter.toProgramModel(program.program),
            eventSpecificData = eventDataConverter.convertProgram(program, eventId),
            discussion = discussions.publicChannels.firstOrNull()?.let(channelMapper::toDiscussion),
            stream = videoStreamMapper.mapProgram(program.program)
        )

    /**
     * Takes identity and format from generalData and everything else from eventSpecificData,
     * mostly from its mainEventData.
     */
    fun toEventData(program: ProgramDomainData): Program {
        val mainEventData = program.eventSpecificData.mainEventData
        // isBookmarked is true only when the state is Bookmarked and isBookmarked() on it returns
        // true; any other state, or a false result, gives false.
        return Program(
            id = program.generalData.id,
            format = program.generalData.format,
            isBookmarked = (mainEventData.bookmarkInfo.bookmarkState as? BookmarkState.Bookmarked)?.isBookmarked() == true,
            canBookmark = mainEventData.bookmarkInfo.canBookmark,
            seatsInfo = mainEventData.seatsInfo,
            startsAt = mainEventData.startDate,
            endsAt = mainEventData.endDate,
            roundtable = program.eventSpecificData.roundtable
        )
    }
}
