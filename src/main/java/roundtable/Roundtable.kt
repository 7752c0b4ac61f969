package roundtable

import java.time.ZonedDateTime
import vonage.VonageCallType

/**
 * A session's roundtable: when it can be joined (a null bound leaves that side open), whether the
 * user may join (enabled), and whether the call is audio only. name is the room's title, when it
 * has one.
 */
data class Roundtable(
    val id: String,
    val name: String?,
    val availableAt: ZonedDateTime?,
    val availableUntil: ZonedDateTime?,
    val enabled: Boolean,
    val callType: VonageCallType
) {
    val audioOnly: Boolean get() = callType == VonageCallType.ROUNDTABLE_AUDIO
}
