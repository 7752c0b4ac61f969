package app.person.domain

import customfield.CustomField

/** The logged-in user's event person in an event and the custom fields it has filled in there. */
data class EventPersonFieldsDomainData(
    val id: String,
    val fields: List<CustomField>,
)
