/*
 * Models the rows a product list can show: a product row whose id comes from its product, a text
 * header row, and one shared empty-state row.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.product.presentation.ProductItem
import com.dravono.apps.core.ui.base.WithId

sealed class ProductListItem {
    data class ProductElement(val product: ProductItem) : ProductListItem(), WithId {
        override val id = product.id
    }

    data class Header(override val text: String) : ProductListItem(),
        com.dravono.apps.core.ui.base.recycler.header.Header

    object EmptyElement : ProductListItem()
}
