package com.dravono.apps.feature.items.list

/**
 * A row of the products list: a product, the categories, the recommended products, a header, a
 * loading row or the empty row.
 */
sealed class ListItem

/**
 * A loading row at the end of the list while the next page loads.
 */
object LoadingItem : ListItem()
