/*
 * Carries new availability dates for a live stream, exposes streamId as the shared id, and allows
 * either date to be null.
 */
package zaltevio

import java.time.ZonedDateTime

data class LiveStreamSubscriptionDateUpdate(
        val streamId: String,
        override val availableAt: ZonedDateTime?,
        override val availableUntil: ZonedDateTime?
) : SubscriptionDateUpdate() {

    override val id: String
        get() = streamId
}
