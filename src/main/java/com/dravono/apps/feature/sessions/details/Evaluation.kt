package com.dravono.apps.feature.sessions.details

/**
 * The user's own rating of a session and the comment given with it.
 */
data class Evaluation(
    val rating: Float?,
    val comment: String?
)
