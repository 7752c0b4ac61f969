/*
 * Describes the list screen's content in two shapes that share grid mode, subcategories, filters
 * and paged items. Only the event shape adds an optional recommendations row, so code that needs
 * recommendations must check for EventState.
 */
package com.dravono.apps.feature.items.list

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.fragment.EventFilter
import products.ProductCategory2

sealed class ProductListState {

    abstract val isGrid: Boolean
    abstract val subcategories: List<ProductCategory2>
    abstract val filters: List<EventFilter>
    abstract val products: PaginatedData<ListItem>

    /**
     * The mapper leaves recommendations null when the event has none.
     */
    data class EventState(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory2>,
        override val filters: List<EventFilter>,
        override val products: PaginatedData<ListItem>,
        val recommendations: HorizontalProductList?
    ) : ProductListState() {
        // toString labels this state WithEvent, not EventState, so logs show that name.
        override fun toString(): String =
            "WithEvent(isGrid=$isGrid, subcategories=$subcategories, filters=$filters, products=$products" +
                ", recommendations=$recommendations)"
    }

    data class CommunityState(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory2>,
        override val filters: List<EventFilter>,
        override val products: PaginatedData<ListItem>
    ) : ProductListState() {
        /**
         * In the same way, log output labels this state WithCommunity.
         */
        override fun toString(): String =
            "WithCommunity(isGrid=$isGrid, subcategories=$subcategories, filters=$filters, products=$products)"
    }
}
