package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.Location
import com.dravono.apps.core.ui.model.meetings.MeetingUiState
import com.dravono.apps.core.ui.model.meetings.ParticipantsState
import java.time.ZonedDateTime

/**
 * An activity of the notifications tab about a meeting: its texts, the meeting's date, place and
 * participants ([uiState]), the exhibitor it was booked for, if any, and whether it clashes with
 * the user's agenda.
 */
data class MeetingActivity2(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val timezoneAdjustment: TimezoneAdjustment,
    val uiState: MeetingUiState,
    val exhibitorName: String?,
    val hasAgendaConflict: Boolean,
) : Activity {
    /**
     * Only the seen flag changes.
     */
    override fun copy(_seen: Boolean): MeetingActivity2 = copy(seen = _seen)

    /** The exhibitor the meeting was booked for, if any (the name the activity row reads). */
    val exhibitor: String? get() = exhibitorName

    /** Whether the meeting clashes with the user's agenda (the name the activity row reads). */
    val hasTimeConflict: Boolean get() = hasAgendaConflict

    /** The meeting as the activity row shows it. */
    val meetingInfo: MeetingActivityInfo get() = MeetingActivityInfo(uiState)
}

/**
 * What an activity row shows of its meeting: the header (time, place, participants title), the
 * join button and the participants. An activity carries no call of its own (the meeting screen
 * joins it) and no participant pictures, so the row shows neither.
 */
data class MeetingActivityInfo(private val uiState: MeetingUiState) {
    val header: Header get() = Header(uiState.dateText, uiState.location, uiState.participantsHeaderText)
    val joinInfo: JoinButtonState get() = JoinButtonState.Hidden
    val participants: ParticipantsState? get() = null

    data class Header(val time: String, val location: Location, val participantsHeader: String)
}
