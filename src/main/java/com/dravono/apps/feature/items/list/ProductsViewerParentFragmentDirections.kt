/*
 * Builds the navigation action from the products screen to the recommended products list. The
 * public factory packs its four values into RecommendationsListFragmentArgs, and the private
 * NavDirections hands back that action id and those args as a Bundle.
 */
package com.dravono.apps.feature.items.list

import androidx.navigation.NavDirections
import com.dravono.apps.feature.items.R

/**
 * Navigation from the products screen (ProductsFragment, res/xml/nav_products.xml).
 */
class ProductsViewerParentFragmentDirections private constructor() {

    /**
     * A data class, so two directions with equal args compare as equal.
     */
    private data class ActionToRecommendedProducts(val args: RecommendationsListFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.actionToRecommendedProducts
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * Passing useSimpleCards explicitly overrides the false default of the args class.
         */
        fun actionToRecommendedProducts(
            viewId: String,
            categoryId: String?,
            eventId: String,
            useSimpleCards: Boolean,
        ): NavDirections = ActionToRecommendedProducts(
            RecommendationsListFragmentArgs(viewId, categoryId, eventId, useSimpleCards)
        )
    }
}
