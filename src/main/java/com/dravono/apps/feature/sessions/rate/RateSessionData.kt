package com.dravono.apps.feature.sessions.rate

import java.io.Serializable

/**
 * What the rating screen starts from: the session, the rating the user just picked
 * (rateValueToSet), the rating saved so far (currentRateValue) and the saved feedback.
 */
data class RateSessionData(
    val sessionId: String,
    val sessionName: String,
    val rateValueToSet: Float,
    val currentRateValue: Float,
    val feedback: String?
) : Serializable
