package com.dravono.apps.android.pendo

import app.event.EventStatsDetails

/**
 * Holds the user and event details sent to PENDO as visitor data
 */
data class PendoVisitorDetails(
    val userDetails: UserDetails,
    val eventDetails: EventStatsDetails
)
