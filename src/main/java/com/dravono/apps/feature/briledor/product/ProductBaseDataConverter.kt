/*
 * Turns domain product data into the UI product item, using the event-specific mapping only for
 * products tied to an event.
 */
package com.dravono.apps.feature.briledor.product

import app.product.ProductData
import app.product.presentation.ProductItem
import app.product.presentation.ProductItemMapper
import javax.inject.Inject

class ProductBaseDataConverter @Inject constructor(
    private val productConverter: ProductItemMapper,
) {

    fun toProductUi(productBaseData: ProductData): ProductItem {
        // The when has no else branch; ProductWithEvent also passes its eventId to the mapper.
        return when (productBaseData) {
            is ProductData.ProductWithEvent -> productConverter.toEventProductItem(
                productBaseData,
                eventId = productBaseData.eventId,
            )

            is ProductData.ProductWithCommunity -> productConverter.toProductItem(productBaseData)
        }
    }
}
