package com.dravono.apps.android.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.seamless.R

/**
 * The navigation actions that leave the notifications tab; the actions stand in the main
 * navigation graph under these ids.
 */
object NotificationsDirections {

    fun connectionRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifications_to_connection_requests)

    fun meetingRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifications_to_meeting_requests)

    fun exhibitorCarousel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notifications_to_exhibitor_carousel)
}
