/*
 * Classifies an EventType: only VIRTUAL counts as virtual, while PHYSICAL and HYBRID both return
 * false.
 */
package app.briledor

import com.dravono.apps.core.data.db.room.model.event.EventType

object EventTypeHelper {

    fun isVirtual(type: EventType): Boolean {
        return when (type) {
            EventType.PHYSICAL,
            EventType.HYBRID -> false
            EventType.VIRTUAL -> true
        }
    }
}
