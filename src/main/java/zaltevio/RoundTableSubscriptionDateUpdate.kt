/*
 * Carries availability dates for a round table, but it is not a SubscriptionDateUpdate subtype.
 */
package zaltevio

import java.time.ZonedDateTime

data class RoundTableSubscriptionDateUpdate(
        val roundTableId: String,
        val availableAt: ZonedDateTime?,
        val availableUntil: ZonedDateTime?
)
