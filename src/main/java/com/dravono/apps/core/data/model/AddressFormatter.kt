package com.dravono.apps.core.data.model

import com.dravono.apps.android.coreapi.fragment.Address
import javax.inject.Inject

/**
 * Writes an address on one line, e.g. "1 Main Street, 75001 Paris, Île-de-France, France".
 * Missing or blank parts are left out; an address without any part gives an empty text.
 */
class AddressFormatter @Inject constructor() {

    fun format(address: Address): String {
        val cityLine = listOfNotNull(address.zipCode, address.city)
            .filter { it.isNotBlank() }
            .joinToString(" ") { it.trim() }
        return listOfNotNull(address.street, cityLine, address.state, address.country)
            .filter { it.isNotBlank() }
            .joinToString(", ") { it.trim() }
    }
}
