/*
 * Holds a formatted address text with optional coordinates and a readable toString.
 */
package app.event

data class AddressData(
    val address: String,
    val coordinates: Coordinates?
) {
    override fun toString(): String = "Address(address=$address, coordinates=$coordinates)"
}
