/*
 * Wraps a list of product categories as one list item.
 */
package com.dravono.apps.feature.items.list

import products.ProductCategory2

data class CategoryList(
    val categories: List<ProductCategory2>
) : ListItem()
