/*
 * Turns an API address, plus optional latitude and longitude, into AddressData, using the injected
 * AddressFormatter for the address text.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.core.data.model.AddressFormatter
import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val addressFormatter: AddressFormatter
) {

    /**
     * Coordinates exist only when both values are present, and the doubles are narrowed to Float,
     * so precision can drop.
     */
    private fun toCoordinates(latitude: Double?, longitude: Double?): Coordinates? {
        return if (latitude != null && longitude != null) {
            Coordinates(
                latitude = latitude.toFloat(),
                longitude = longitude.toFloat()
            )
        } else {
            null
        }
    }

    fun mapAddress(
        address: Address?,
        latitude: Double?,
        longitude: Double?
    ): AddressData? {
        address ?: return null

        val formattedAddress = addressFormatter.format(address)

        // Blank formatted text yields null even when coordinates are known.
        return if (formattedAddress.isNotBlank()) {
            AddressData(
                address = formattedAddress,
                coordinates = toCoordinates(latitude, longitude)
            )
        } else {
            null
        }
    }
}
