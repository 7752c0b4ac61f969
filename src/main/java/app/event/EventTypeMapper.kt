/*
 * Converts the API event type enum into the stored EventType.
 */
package app.event

import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.core.data.db.room.model.event.EventType
import javax.inject.Inject

class EventTypeMapper @Inject constructor() {
    fun toEventType(type: Core_EventTypeEnum): EventType {
        return when(type) {
            Core_EventTypeEnum.PHYSICAL -> EventType.PHYSICAL
            Core_EventTypeEnum.HYBRID -> EventType.HYBRID
            Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
            // Unknown API values fall back to PHYSICAL, and listing every constant keeps the when
            // exhaustive without an else branch.
            Core_EventTypeEnum.UNKNOWN__ -> EventType.PHYSICAL
        }
    }
}
