/*
 * Screen state holding the product detail list items, plus loading and error flags.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.base.ViewState
import model.ProductListItem

data class ProductViewState(
    val items: List<ProductListItem>,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
