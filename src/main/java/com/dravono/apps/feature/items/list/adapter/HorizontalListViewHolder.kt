/*
 * Shows the recommendations section: header text, a horizontal snapping row of product cards
 * driven by a HorizontalListRecyclerAdapter, and a see-all control shown only when the list has
 * more products. Callbacks extends the adapter's callbacks, so one object receives product,
 * bookmark and see-more events from the row and the see-all tap from this holder. The constructor
 * is private, so holders are built through create, which inflates the section layout.
 */
package com.dravono.apps.feature.items.list.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ListSectionBinding
import theme.Coloring
import app.res.R
import app.ui.BaseViewHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.items.list.HorizontalProductList

class HorizontalListViewHolder private constructor(private val binding: ListSectionBinding, private val callbacks: Callbacks) :
    BaseViewHolder<HorizontalProductList>(binding.root) {

    interface Callbacks: HorizontalListRecyclerAdapter.Callbacks

    private var item: HorizontalProductList? = null

    private val adapter = HorizontalListRecyclerAdapter(callbacks)
    private val padding = context.dpToPx(8f)
    private val snapHelper = GravitySnapHelper(Gravity.START)

    override fun bind(item: HorizontalProductList, coloring: Coloring) {
        super.bind(item, coloring)
        this.item = item
        adapter.updateItems(item.products)
        // Items are updated before the see-more flag, so setShowSeeMore works out its insert or
        // remove position from the new product count.
        adapter.setShowSeeMore(item.hasMore)
        adapter.coloring = coloring
        with(binding) {
            b.isGone = false
            b.setText(R.string.recommendations_header)
            // e is visible exactly when hasMore is true, the same condition that adds the
            // adapter's trailing see-more cell.
            e.isGone = !item.hasMore
            e.colorize(coloring.primary)
            e.setOnClickListener(::onSeeAllClicked)
        }
    }

    init {
        // adapter, padding and snapHelper are declared above this block, so they are already
        // initialised when it runs; change animations are turned off so that rebinding the row
        // does not animate every card as a change.
        with(binding) {
            d.adapter = adapter
            d.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            d.setPadding(padding, 0, padding, 0)
            snapHelper.attachToRecyclerView(d)
            (d.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private fun onSeeAllClicked(view: View) {
        callbacks.onSeeMoreRecommendations()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): HorizontalListViewHolder =
            HorizontalListViewHolder(ListSectionBinding.inflate(parent.layoutInflater, parent, false), callbacks)
    }
}
