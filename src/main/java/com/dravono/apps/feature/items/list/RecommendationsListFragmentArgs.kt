package com.dravono.apps.feature.items.list

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the recommended products list: the products view, its category (if any), the
 * event, and whether the products show as simple cards in a grid.
 */
data class RecommendationsListFragmentArgs(
    val viewId: String,
    val categoryId: String?,
    val eventId: String,
    val useSimpleCards: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("viewId", viewId)
        putString("categoryId", categoryId)
        putString("eventId", eventId)
        putBoolean("useSimpleCards", useSimpleCards)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationsListFragmentArgs = RecommendationsListFragmentArgs(
            viewId = requireNotNull(bundle.getString("viewId")) { "Required argument \"viewId\" is missing" },
            categoryId = bundle.getString("categoryId"),
            eventId = requireNotNull(bundle.getString("eventId")) { "Required argument \"eventId\" is missing" },
            useSimpleCards = bundle.getBoolean("useSimpleCards", false),
        )
    }
}
