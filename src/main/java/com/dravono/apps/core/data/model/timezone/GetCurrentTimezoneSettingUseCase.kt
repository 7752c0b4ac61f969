package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.data.EventsMemoryCache
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.DateTimeException
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.rx3.awaitSingleOrNull

/**
 * The time zone to show an event's times in: the device's when the event asks for it (virtual
 * events, or the user's toggle) or when the event or its zone is unknown, else the event's own.
 */
class GetCurrentTimezoneSettingUseCase @Inject constructor(
    private val eventsMemoryCache: EventsMemoryCache,
    private val database: AppDatabase,
) {

    suspend fun execute(eventId: String): TimezoneSetting {
        val event = eventsMemoryCache.getEvent(eventId) ?: database.eventDao().get(eventId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).awaitSingleOrNull()
        return toSetting(event)
    }

    private fun toSetting(event: Event?): TimezoneSetting {
        val deviceZone = TimezoneSetting.DeviceTimezone(ZoneId.systemDefault())
        if (event == null || event.isDeviceTimezone) return deviceZone
        val eventZone = event.timezone?.let {
            try {
                ZoneId.of(it)
            } catch (e: DateTimeException) {
                null
            }
        }
        return eventZone?.let { TimezoneSetting.EventTimezone(it) } ?: deviceZone
    }
}
