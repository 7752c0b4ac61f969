/*
 * Converts the fields that every activity fragment shares into BaseActivityFields, using
 * EventDataConverter for the event's basic info.
 */
package activity.data

import app.event.EventDataConverter
import com.dravono.apps.android.coreapi.fragment.ActivityBaseFields
import javax.inject.Inject

class ActivityBaseFieldsConverter @Inject constructor(
    private val eventDataConverter: EventDataConverter
) {

    fun convert(fields: ActivityBaseFields): BaseActivityFields {
        return BaseActivityFields(
            id = fields.id,
            sentAtDateTime = fields.date,
            seen = fields.seen,
            eventInfo = fields.event?.let { eventDataConverter.convert(it.eventBasicInfo) }
        )
    }
}
