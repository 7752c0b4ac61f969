package com.dravono.apps.feature.items.list

import app.product.presentation.Product as ProductUiModel

data class HorizontalProductList(
    val products: List<ProductUiModel>,
    val hasMore: Boolean
) : ListItem() {

    // Replaces the product with the same id, keeping the rest of the list as is
    fun updateProduct(product: ProductUiModel): HorizontalProductList {
        // If no product has the id, the list comes back unchanged; every product sharing the id is
        // replaced.
        return copy(
            products = products.map { current ->
                if (current.id == product.id) product else current
            }
        )
    }
}
