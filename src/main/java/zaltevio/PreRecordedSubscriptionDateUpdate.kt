/*
 * Carries new availability dates for pre-recorded content, exposes preRecordedId as the shared id,
 * and allows either date to be null.
 */
package zaltevio

import java.time.ZonedDateTime

data class PreRecordedSubscriptionDateUpdate(
        val preRecordedId: String,
        override val availableAt: ZonedDateTime?,
        override val availableUntil: ZonedDateTime?
) : SubscriptionDateUpdate() {

    override val id: String
        get() = preRecordedId
}
