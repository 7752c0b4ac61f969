/*
 * Exhibitor advertisement with an image that points to an event-scoped product.
 */
package app.event

import app.product.ProductData

data class ExhibitorProductAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val product: ProductData.ProductWithEvent,
) : ExhibitorAdvertisement()
