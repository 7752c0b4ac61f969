/*
 * Sealed base of the date updates: an id plus an availability window whose dates may be null.
 */
package zaltevio

import java.time.ZonedDateTime

sealed class SubscriptionDateUpdate {
    abstract val id: String
    abstract val availableAt: ZonedDateTime?
    abstract val availableUntil: ZonedDateTime?
}
