/*
 * Carries the products screen's arguments through a Bundle. toBundle writes each field under its
 * own key, and fromBundle reads them back with different rules per key. viewId and contentContext
 * are required, so reading fails when either is absent. categoryId may be null, a missing label
 * becomes an empty string, and a missing colour reads as 0.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext

/**
 * The arguments of the products screen (ProductsActivity, then ProductsFragment): the products
 * view, an optional category, the event or community, the title and the main colour.
 */
data class ProductsArgs(
    val viewId: String,
    val categoryId: String?,
    val contentContext: ContentContext,
    val label: String,
    @ColorInt val color: Int,
) {
    /**
     * Writing the null categoryId is allowed; fromBundle reads it back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_VIEW_ID, viewId)
        putString(KEY_CATEGORY_ID, categoryId)
        putParcelable(KEY_CONTENT_CONTEXT, contentContext)
        putString(KEY_LABEL, label)
        putInt(KEY_COLOR, color)
    }

    companion object {
        private const val KEY_VIEW_ID = "viewId"
        /**
         * The category key uses snake case while the others are camel case, so any other reader
         * must use these exact strings.
         */
        private const val KEY_CATEGORY_ID = "category_id"
        private const val KEY_CONTENT_CONTEXT = "contentContext"
        private const val KEY_LABEL = "label"
        private const val KEY_COLOR = "color"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductsArgs {
            // The class loader is set so the Parcelable contentContext can be rebuilt.
            bundle.classLoader = ProductsArgs::class.java.classLoader
            // Example: a bundle with viewId and contentContext but nothing else gives categoryId
            // null, label "" and color 0.
            return ProductsArgs(
                viewId = requireNotNull(bundle.getString(KEY_VIEW_ID)) { "Required argument \"$KEY_VIEW_ID\" is missing" },
                categoryId = bundle.getString(KEY_CATEGORY_ID),
                contentContext = requireNotNull(bundle.getParcelable(KEY_CONTENT_CONTEXT)) { "Required argument \"$KEY_CONTENT_CONTEXT\" is missing" },
                label = bundle.getString(KEY_LABEL).orEmpty(),
                color = bundle.getInt(KEY_COLOR),
            )
        }
    }
}
