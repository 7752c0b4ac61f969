/*
 * Wraps one product UI model as a list item whose id is the product's id.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.base.WithId
import app.product.presentation.Product as ProductUiModel

data class ProductItem(
    val product: ProductUiModel
) : ListItem(),
    WithId {
    override val id: String = product.id
}
