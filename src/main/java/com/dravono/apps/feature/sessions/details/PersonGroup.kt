package com.dravono.apps.feature.sessions.details

import app.ui.model.Person

/**
 * A page of people with the server's total count, which may be larger than persons.size.
 */
data class PersonGroup(
    val persons: List<Person>,
    val totalCount: Int
)
