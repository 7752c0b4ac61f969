/*
 * Converts an API location into LocationData, turning each exhibitor with a booth there into an
 * event-scoped exhibitor model through BasicExhibitorConverter.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.LocationFragment
import javax.inject.Inject

class LocationConverter @Inject constructor(
    private val exhibitorDataConverter: BasicExhibitorConverter,
) {
    fun convert(
        apiLocation: LocationFragment,
        eventId: String,
    ): LocationData {

        return LocationData(
            id = apiLocation.id,
            name = apiLocation.name,
            category = apiLocation.category,
            exhibitors = apiLocation.boothOfExhibitors.map {
                // Every exhibitor must include its event part. One missing part throws
                // IllegalArgumentException and fails the whole location.
                exhibitorDataConverter.convertWithEvent(
                    info = it.basicEventExhibitorInfo.basicExhibitorInfo,
                    withEvent = requireNotNull(it.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                    eventId = eventId,
                )
            }
        )
    }
}
