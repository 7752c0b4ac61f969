package app.ui.model

import com.dravono.apps.android.coreapi.fragment.Address
import java.io.Serializable

/**
 * A postal address as shown and edited on a profile: read from the Address fragment, sent back
 * through [address].
 */
data class ContactInfo(
    val street: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val country: String?,
) : Serializable {

    val address: Address
        get() = Address(street = street, zipCode = zipCode, city = city, state = state, country = country)

    /** Blank parts become null, the others are trimmed. */
    fun normalized() = ContactInfo(street.clean(), city.clean(), state.clean(), zipCode.clean(), country.clean())

    /** Null when no part holds any text. */
    fun nullIfEmpty(): ContactInfo? = normalized().takeIf { listOfNotNull(it.street, it.city, it.state, it.zipCode, it.country).isNotEmpty() }

    /** The non-blank parts on one line, separated by commas. */
    fun toDisplayString() = listOfNotNull(street.clean(), zipCode.clean(), city.clean(), state.clean(), country.clean()).joinToString(", ")

    private fun String?.clean() = this?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        fun fromAddress(address: Address) = ContactInfo(address.street, address.city, address.state, address.zipCode, address.country)
    }
}
