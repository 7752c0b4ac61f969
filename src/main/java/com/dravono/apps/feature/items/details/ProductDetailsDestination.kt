/*
 * Navigation target that opens product details for one entry of a product list.
 */
package com.dravono.apps.feature.items.details

import app.product.presentation.ProductItem

sealed class ProductDetailsDestination {

    data class OpenProductDetails(val allProducts: List<ProductItem>, val index: Int) : ProductDetailsDestination()
}
