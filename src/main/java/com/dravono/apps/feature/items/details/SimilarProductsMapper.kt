/*
 * Turns a product's similar products into one list section for the details screen, or into nothing
 * when there are none. The public entry point picks the community or event conversion by variant.
 * Each conversion converts every item and keeps the first five. The result is then wrapped in a
 * section whose header comes from string resources.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.common.StringResourceProvider
import javax.inject.Inject
import model.SectionItem
import app.product.presentation.ProductItem
import app.product.presentation.ProductItemMapper
import app.product.ProductData
import app.product.ProductDetail
import resources.StringResources
import products.ProductSection

class SimilarProductsMapper @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val productConverter: ProductItemMapper
) {

    private fun createSection(similarProducts: List<ProductItem>): SectionItem {
        // totalCount counts only the kept items, so it is at most five, and hasMore is always
        // false.
        return SectionItem(
            section = ProductSection(
                null,
                header = stringResourceProvider.getString(StringResources.similarProducts),
                products = similarProducts,
                totalCount = similarProducts.size,
                hasMore = false
            )
        )
    }

    /**
     * All items are converted before the cut, so with eight inputs eight conversions run and five
     * are kept.
     */
    private fun convertProducts(similarProducts: List<ProductData.ProductWithCommunity>): List<ProductItem> {
        return similarProducts
            .map { productConverter.toProductItem(it) }
            .take(5)
    }

    private fun convertEventProducts(similarProducts: List<ProductData.ProductWithEvent>, eventId: String): List<ProductItem> {
        return similarProducts
            .map { productConverter.toEventProductItem(it, eventId) }
            .take(5)
    }

    fun mapSimilarProducts(data: ProductDetail): SectionItem? {
        if (data.similarProducts.isEmpty()) return null
        val products = when (data) {
            is ProductDetail.CommunityProductDetail -> convertProducts(data.similarProducts)
            is ProductDetail.EventProductDetail -> convertEventProducts(data.similarProducts, data.eventId)
        }
        return createSection(products)
    }
}
