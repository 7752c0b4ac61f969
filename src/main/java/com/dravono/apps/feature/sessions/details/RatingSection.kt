/*
 * A section holding an optional numeric rating and optional comment text.
 */
package com.dravono.apps.feature.sessions.details

data class RatingSection(
    val rating: Float?,
    val comment: String?
) : Section()
