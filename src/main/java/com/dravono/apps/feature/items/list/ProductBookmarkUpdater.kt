/*
 * Applies a bookmark state to products, either to a single product or to every product in a
 * horizontal list section. Each product goes to the injected modifier's withBookmarkState, and the
 * results come back as new copies.
 */
package com.dravono.apps.feature.items.list

import app.event.ProductBookmarkState
import app.product.presentation.ProductBookmarkUpdater as ProductModifier
import app.product.presentation.Product as ProductUiModel
import javax.inject.Inject

class ProductBookmarkUpdater @Inject constructor(
    private val productModifier: ProductModifier
) {

    fun applyBookmarkState(
        section: HorizontalProductList,
        productBookmarkState: ProductBookmarkState
    ): HorizontalProductList {
        // Every product gets the same state, while hasMore and the list order stay as they were.
        return section.copy(
            products = section.products.map {
                applyBookmarkToProduct(
                    product = it,
                    productBookmarkState = productBookmarkState
                )
            }
        )
    }

    fun applyBookmarkToProduct(
        product: ProductUiModel,
        productBookmarkState: ProductBookmarkState
    ): ProductUiModel {
        return productModifier.withBookmarkState(
            product = product,
            productBookmarkState = productBookmarkState
        )
    }
}
