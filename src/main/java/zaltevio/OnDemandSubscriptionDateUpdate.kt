/*
 * Carries new availability dates for on-demand content, exposes onDemandId as the shared id, and
 * allows either date to be null.
 */
package zaltevio

import java.time.ZonedDateTime

data class OnDemandSubscriptionDateUpdate(
        val onDemandId: String,
        override val availableAt: ZonedDateTime?,
        override val availableUntil: ZonedDateTime?
) : SubscriptionDateUpdate() {

    override val id: String
        get() = onDemandId
}
