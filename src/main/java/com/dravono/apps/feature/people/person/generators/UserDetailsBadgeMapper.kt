/*
 * Chooses the badge text and icon for the viewer's relationship with a person, or null when there
 * is none to show.
 */
package com.dravono.apps.feature.people.person.generators

import app.person.domain.UserDetails
import app.ui.model.TextAndIconRes
import com.dravono.apps.feature.people.R
import javax.inject.Inject

class UserDetailsBadgeMapper @Inject constructor() {

    /**
     * Branch order sets precedence: a connection outranks any request flag, and among connections
     * the unrated badge wins. For example, connected, unrated and with a received request gives
     * the connected-not-rated badge. No details, or no flag set, gives null.
     */
    fun toUserBadge(userDetails: UserDetails?): TextAndIconRes? = when {
        userDetails == null -> null
        userDetails.isConnected && userDetails.isRated.not() -> TextAndIconRes(
            textRes = R.string.person_badge_connected_not_rated,
            iconRes = R.drawable.ic_badge_connected_not_rated
        )
        userDetails.isConnected -> TextAndIconRes(
            textRes = R.string.person_badge_connected,
            iconRes = R.drawable.ic_badge_connected
        )
        userDetails.hasReceivedRequest -> TextAndIconRes(
            textRes = R.string.person_badge_request_received,
            iconRes = R.drawable.ic_badge_request_received
        )
        userDetails.hasSentRequest -> TextAndIconRes(
            textRes = R.string.person_badge_request_sent,
            iconRes = R.drawable.ic_badge_request_sent
        )
        else -> null
    }
}
