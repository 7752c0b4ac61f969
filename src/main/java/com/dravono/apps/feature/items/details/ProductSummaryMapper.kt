/*
 * Flattens either ProductDetail variant into the ProductSummary header model, reading the bookmark
 * state from wherever that variant stores it.
 */
package com.dravono.apps.feature.items.details

import javax.inject.Inject
import model.ProductSummary
import app.product.ProductDetail

class ProductSummaryMapper @Inject constructor() {

    fun map(product: ProductDetail): ProductSummary {
        val title = product.basicData.info.title
        val category = product.basicData.info.category
        val bookmarked = when (product) {
            is ProductDetail.CommunityProductDetail -> product.basicData.info.bookmarkState
            is ProductDetail.EventProductDetail -> product.bookmarkState
        }
        // With no main image and images [a, b, c], main becomes a and the next line leaves [b, c];
        // no images at all gives null.
        val mainImage = product.basicData.info.mainImage ?: product.basicData.images.getOrNull(0)
        val images = product.basicData.images.drop(1)
        return ProductSummary(
            title = title,
            category = category,
            bookmarkState = bookmarked,
            mainImage = mainImage,
            images = images
        )
    }
}
