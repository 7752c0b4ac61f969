/*
 * Shows a horizontal row of product categories inside a list section that snaps to the start edge,
 * and reports taps on them. The holder sets up one CategoryAdapter in init. Each bind passes it
 * the CategoryList's categories and the current coloring. The adapter's click listener receives a
 * category and a position, and this holder forwards only the category to
 * Callbacks.onCategoryClicked. Holders are built through create, which inflates the section layout
 * without attaching it to the parent.
 */
package com.dravono.apps.feature.items.list.adapter

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListSectionBinding
import theme.Coloring
import app.ui.BaseViewHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.items.list.CategoryList
import products.ProductCategory2 as ProductCategory

class CategoriesViewHolder(private val binding: ListSectionBinding, private val callbacks: Callbacks) :
    BaseViewHolder<CategoryList>(binding.root) {

    interface Callbacks {
        fun onCategoryClicked(category: ProductCategory)
    }

    /**
     * Converts 8 dp to pixels for the current screen; the value is used as equal left and right
     * padding, with top and bottom left at 0.
     */
    private val padding = context.dpToPx(8f)
    private val adapter = CategoryAdapter()
    private val snapHelper = GravitySnapHelper(Gravity.START)

    init {
        with(binding) {
            d.adapter = adapter
            d.setPadding(padding, 0, padding, 0)
            // After a fling, the snap helper lines the first visible category up with the start
            // edge.
            snapHelper.attachToRecyclerView(d)
            d.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        // The adapter supplies a position, which is dropped here, so callers only learn which
        // category was tapped.
        adapter.setOnCategoryClicked { category, _ -> callbacks.onCategoryClicked(category) }
    }

    override fun bind(item: CategoryList, coloring: Coloring) {
        super.bind(item, coloring)
        adapter.updateItems(item.categories)
        adapter.coloring = coloring
        with(binding) {
            // HorizontalListViewHolder shows b with header text and uses e as its see-all action
            // on this same layout; this row hides both, plus c, on every bind.
            b.isGone = true
            c.isGone = true
            e.isGone = true
        }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): CategoriesViewHolder =
            CategoriesViewHolder(
                ListSectionBinding.inflate(parent.layoutInflater, parent, false),
                callbacks
            )
    }
}
