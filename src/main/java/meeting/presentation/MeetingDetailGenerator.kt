/*
 * Builds the loaded detail screen for one meeting from a title and a body list filled by several
 * item generators. The body order is fixed: an optional not-rated banner, the header, an optional
 * rated-feedback item, then a divider with one row per participant. Each generator is asked in
 * turn, and a null result drops that item. So the body always holds at least the header and the
 * divider.
 */
package meeting.presentation

import app.agenda.ConflictEventInfo
import app.agenda.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.core.ui.model.meetings.MeetingTitleGenerator
import com.dravono.apps.feature.meetings.Divider
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.MeetingViewState
import com.dravono.apps.feature.meetings.RatedMeetingItem
import javax.inject.Inject

class MeetingDetailGenerator @Inject constructor(
    private val titleGenerator: MeetingTitleGenerator,
    private val meetingParticipantGenerator: MeetingParticipantGenerator,
    private val meetingHeaderGenerator: MeetingHeaderGenerator,
    private val notRatedMeetingItemGenerator: NotRatedMeetingItemGenerator,
    private val ratedMeetingItemGenerator: RatedMeetingItemGenerator,
) {

    /**
     * The divider is added even when the participant list is empty, so a meeting with no
     * participants still shows one divider under the header.
     */
    private fun collectParticipantItems(
        organizer: ConflictEventInfo?,
        participants: List<ConflictEventInfo>
    ): List<MeetingListItem> =
        listOf(Divider) + participants.map { meetingParticipantGenerator.generate(organizer, it) }

    fun generate(data: MeetingDataWithAgendaConflictStatus, manageMeetingUrl: String?): MeetingViewState.Loaded {
        val title = titleGenerator.generate(data.meetingData.participants)

        val body = buildList {
            val notRatedMeetingItem = notRatedMeetingItemGenerator.generate(data.meetingData)
            notRatedMeetingItem?.let {
                add(it)
            }
            val header = meetingHeaderGenerator.generate(data.meetingData, manageMeetingUrl, data.hasAgendaConflict)
            add(header)

            val feedbackState = ratedMeetingItemGenerator.generate(data.meetingData)
            feedbackState?.let {
                add(RatedMeetingItem(it))
            }
            addAll(collectParticipantItems(data.meetingData.organizer, data.meetingData.participants))
        }
        return MeetingViewState.Loaded(
            title,
            body,
            false
        )
    }

}
