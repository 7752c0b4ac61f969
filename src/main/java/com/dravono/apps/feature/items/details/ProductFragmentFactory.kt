/*
 * Parcelable factory that supplies carousel pages, one ProductFragment per product. Item ids are
 * derived from product ids through idToLong.
 */
package com.dravono.apps.feature.items.details

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.idToLong
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import kotlinx.parcelize.Parcelize
import app.product.presentation.ProductItem

@Keep
@Parcelize
data class ProductFragmentFactory(
    private val products: List<ProductItem>,
    private val displayHintAt: Int = 0,
) : FragmentFactory<ProductFragment>, Parcelable {

    /**
     * Computed once at construction from the product list.
     */
    override val count: Int = products.size

    override fun contains(itemId: Long): Boolean {
        return products.any { itemId == idToLong(it.id) }
    }

    override fun getItemId(index: Int): Long {
        // Out-of-range indices give -1 instead of throwing.
        return if (index in products.indices) idToLong(products[index].id) else -1
    }

    override fun remove(index: Int) {
        TODO("Operation not supported!")
    }

    override fun createFragment(index: Int): ProductFragment {
        // Only the page at displayHintAt, the first by default, is created with the hint flag set.
        return ProductFragment.create(products[index], index == displayHintAt)
    }
}
