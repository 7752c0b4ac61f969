/*
 * Converts the self custom fields query result into SelfCustomFieldsFromEventData. It takes the
 * event id and title and, when an event person exists, that person's id and converted fields.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import customfield.FieldDomainConverter
import javax.inject.Inject

class SelfCustomFieldsConverter @Inject constructor(
    private val fieldDomainConverter: FieldDomainConverter
) {
    fun toDomain(data: FetchSelfCustomFieldsQuery.Data): SelfCustomFieldsFromEventData =
        SelfCustomFieldsFromEventData(
            eventId = data.event._id,
            eventTitle = data.event.title,
            eventPersonFields = data.event.eventPerson?.let { eventPerson ->
                EventPersonFieldsDomainData(
                    id = eventPerson.id,
                    fields = eventPerson.fields.mapNotNull {
                        // Any field for which convert returns null is dropped, so the list can be
                        // shorter than the fetched one.
                        fieldDomainConverter.convert(it.fieldUnion)
                    }
                )
            }
        )
}
