/*
 * Builds the optional advertisement section for an exhibitor from the first advertisement in the
 * list. It picks a product item or a redirect item depending on the advertisement's subtype.
 * Product advertisements have their product converted to an event product item for the given
 * event.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.event.ExhibitorAdvertisement
import app.event.ExhibitorProductAdvertisementData
import app.event.ExhibitorRedirectAdvertisementData
import app.product.presentation.ProductItemMapper
import com.dravono.apps.feature.exhibitors.details.model.AdvertisementSection
import com.dravono.apps.feature.exhibitors.details.model.ProductAdvertisementItem
import com.dravono.apps.feature.exhibitors.details.model.RedirectAdvertisementItem
import javax.inject.Inject

class AdvertisementSectionGenerator @Inject constructor(
        private val productConverter: ProductItemMapper
) {
    fun createAdvertisementSection(advertisements: List<ExhibitorAdvertisement>, eventId: String): AdvertisementSection? {
        // Only the head of the list is used, so later advertisements are ignored. An empty list
        // yields null, and the section is then left out.
        return advertisements.firstOrNull()?.let { advertisement ->
            when (advertisement) {
                is ExhibitorProductAdvertisementData ->
                    AdvertisementSection(ProductAdvertisementItem(
                            id = advertisement.id,
                            imageUrl = advertisement.imageUrl,
                            product = productConverter.toEventProductItem(advertisement.product, eventId)
                    ))
                is ExhibitorRedirectAdvertisementData -> AdvertisementSection(RedirectAdvertisementItem(
                        id = advertisement.id,
                        imageUrl = advertisement.imageUrl,
                        redirectUrl = advertisement.redirectUrl
                ))
            }
        }
    }
}
