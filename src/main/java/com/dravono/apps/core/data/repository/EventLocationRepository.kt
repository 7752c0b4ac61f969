/*
 * Fetches a single location of an event from the core locations API on the IO dispatcher and
 * converts it into a LocationData with LocationConverter.
 */
package com.dravono.apps.core.data.repository

import app.event.LocationConverter
import app.event.LocationData
import com.dravono.apps.core.data.graphql.core.EventLocationRepository as CoreLocationsApi
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class EventLocationRepository @Inject constructor(
    private val coreLocationsApi: CoreLocationsApi,
    private val dataConverter: LocationConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchEventLocation(eventId: String, locationId: String): LocationData =
        withContext(ioDispatcher) {
            val data = coreLocationsApi.getEventLocation(eventId, locationId)
            // If the API returns null, requireNotNull throws IllegalArgumentException, and an
            // empty nodes list makes first() throw NoSuchElementException. Otherwise only the
            // first node is converted, together with eventId.
            dataConverter.convert(requireNotNull(data).event.locations.nodes.first().locationFragment, eventId)
        }
}
