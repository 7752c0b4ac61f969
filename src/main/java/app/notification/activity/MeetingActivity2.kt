package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.core.ui.model.meetings.MeetingUiState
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
}
