/*
 * Receives taps on a product and on its bookmark button.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.product.presentation.ProductItem

interface ProductItemCallbacks {
    fun onProductBookmarkClicked(product: ProductItem)
    fun onProductClicked(product: ProductItem)
}
