/*
 * Carries the begin and end dates of a session, and either date may be null.
 */
package zaltevio

import java.time.ZonedDateTime

data class SessionSubscriptionDateUpdate(
        val sessionId: String,
        val beginsAt: ZonedDateTime?,
        val endsAt: ZonedDateTime?
)
