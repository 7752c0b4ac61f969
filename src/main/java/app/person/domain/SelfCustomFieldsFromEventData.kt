/*
 * Holds the current person's custom fields at one event, where a null eventPersonFields means
 * there is no event person.
 */
package app.person.domain

data class SelfCustomFieldsFromEventData(
    val eventId: String,
    val eventTitle: String,
    val eventPersonFields: EventPersonFieldsDomainData?
)
