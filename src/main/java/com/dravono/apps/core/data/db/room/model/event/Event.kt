/*
 * A Room row for an event, keyed by id. It is Serializable and implements
 * TimezoneAdjustmentProvider.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.briledor.EventTypeHelper
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import java.io.Serializable

/**
 * Worked values for isDeviceTimezone: a virtual event with the toggle off gives true, a virtual
 * event with it on gives false, and a non-virtual event with it on gives true. The tabs, type and
 * registrationType columns rely on AppDatabase's type converters.
 */
@Entity
@Keep
data class Event(
    @PrimaryKey val id: String,
    val title: String,
    val type: EventType,
    val timezone: String?,
    val slug: String?,
    val tabs: List<MyVisitTabType>,
    val isAdmin: Boolean,
    val isAttending: Boolean,
    val toggledTimezoneDisplay: Boolean = false,
    val registrationType: EventRegistrationType?,
    val registrationExternalUrl: String?,
) : Serializable, TimezoneAdjustmentProvider {

    // The toggle inverts the default timezone choice for the event type.
    override val isDeviceTimezone: Boolean get() = EventTypeHelper.isVirtual(type) xor toggledTimezoneDisplay

}
