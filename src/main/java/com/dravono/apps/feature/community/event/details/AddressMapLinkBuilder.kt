/*
 * Builds geo: URIs that open an event address in a map app.
 */
package com.dravono.apps.feature.community.event.details

import app.event.AddressData
import app.event.Coordinates

internal class AddressMapLinkBuilder {

    private fun formatCoordinates(coordinates: Coordinates): String {
        return "${coordinates.latitude},${coordinates.longitude}"
    }

    /**
     * With coordinates 52.5 and 13.4 and address Main St this gives geo:52.5,13.4?q=52.5,13.4(Main
     * St); without coordinates it gives geo:0,0?q=Main St.
     */
    fun buildGeoUri(address: AddressData): String {
        return address.coordinates?.let { coordinates ->
            val coordinateString = formatCoordinates(coordinates)
            "geo:$coordinateString?q=$coordinateString(${address.address})"
        }
            ?: "geo:0,0?q=${address.address}"
    }

    private companion object
}
