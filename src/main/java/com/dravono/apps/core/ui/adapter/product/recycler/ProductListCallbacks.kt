/*
 * Receives bookmark taps, and product taps together with the whole product list, the tapped
 * product's index and the list type.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.product.presentation.ProductItem
import app.product.presentation.ProductListType

interface ProductListCallbacks {
    fun onProductBookmarkClicked(product: ProductItem)
    fun onProductFromListClicked(
        product: ProductItem,
        allProducts: List<ProductItem>,
        index: Int,
        type: ProductListType,
    )
}
