/*
 * Shows a product section as a horizontal carousel, with a header, a see-all button and a nested
 * product adapter made once per holder. Each bind fills the adapter with the section's products,
 * each wrapped as a ProductListItem.ProductElement. Bind also reports whether the user is dragging
 * the carousel, through a touch listener and a scroll listener. The scrollListener field keeps the
 * last added listener so the next bind can remove it first, which stops listeners from piling up
 * on a recycled holder.
 */
package com.dravono.apps.feature.exhibitors.details.recycler

import app.ui.BaseViewHolder
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.exhibitors.databinding.ProductSectionBinding
import theme.Coloring
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.utils.applyButtonColoring
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.feature.exhibitors.R
import products.ProductSection

class ProductSectionViewHolder(
    binding: ProductSectionBinding,
    val callbacks: Callbacks
) : BaseViewHolder<ProductSection>(binding.root) {

    interface Callbacks : ProductItemRecyclerAdapter.Callbacks {
        fun onSeeMoreProductsClicked(products: ProductSection)
        fun onRecyclerViewScrollEvent(isScrolling: Boolean)
    }

    private val headerView = binding.header
    private val seeAllButton = binding.seeAllButton
    private val recyclerView = binding.recyclerView
    /**
     * Holds the scroll listener from the last bind, or null before the first bind.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val productsAdapter =
        ProductItemRecyclerAdapter(callbacks, true)

    init {
        with(recyclerView) {
            adapter = productsAdapter
            layoutManager = LinearLayoutManager(
                this@ProductSectionViewHolder.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    /**
     * The touch listener never calls performClick, and that lint warning is suppressed here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(item: ProductSection, coloring: Coloring) {
        super.bind(item, coloring)
        productsAdapter.setItems(item.products.map { ProductListItem.ProductElement(it) })
        productsAdapter.setColoring(coloring)
        headerView.text = item.header
        seeAllButton.isVisible = item.hasMore
        seeAllButton.applyButtonColoring(coloring.buttonColor)
        // Set again on each bind because the lambda captures the item being bound.
        seeAllButton.setOnClickListener {
            callbacks.onSeeMoreProductsClicked(item)
        }

        // A view keeps a single touch listener, so each bind replaces the earlier one. Lifting or
        // cancelling the touch reports that scrolling stopped, and returning false leaves the
        // event to the RecyclerView so scrolling still works.
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_UP -> callbacks.onRecyclerViewScrollEvent(false) // swipe end
                    MotionEvent.ACTION_CANCEL -> callbacks.onRecyclerViewScrollEvent(false)
                }
                return false
            }
        })

        // Removes the listener from the previous bind before adding a new one. Without this, each
        // rebind would add another listener and report every state change again.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only DRAGGING reports true. SETTLING during a fling and IDLE both report false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    callbacks.onRecyclerViewScrollEvent(true)
                } else {
                    callbacks.onRecyclerViewScrollEvent(false)
                }
            }
        }.also { scrollListener = it })
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ProductSectionViewHolder {
            val binding = ProductSectionBinding.bind(
                parent.inflateView(
                    R.layout.product_section
                )
            )
            return ProductSectionViewHolder(binding, callbacks)
        }
    }
}
