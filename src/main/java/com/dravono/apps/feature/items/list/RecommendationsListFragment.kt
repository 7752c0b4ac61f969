/*
 * Shows a paged list of recommended products for one event, taking the view id, optional category
 * id, event id and card style from the fragment arguments. Those ids go to
 * RecommendationsListViewModel in onCreate, which loads the pages and keeps the items. User taps
 * come back from ProductItemRecyclerAdapter through the Callbacks interface and are either passed
 * to the ViewModel (bookmarks) or opened in ProductCarouselActivity (product taps). onViewCreated
 * then sets the toolbar title and subtitle and adjusts the RecyclerView.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.items.R
import com.dravono.apps.feature.items.list.RecommendationsListFragmentArgs
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType

@AndroidEntryPoint
class RecommendationsListFragment : Hilt_RecommendationsListFragment<ProductListItem,
        SimplePagingViewState<ProductListItem>,
        RecommendationsListViewModel>(), ProductItemRecyclerAdapter.Callbacks {
    /**
     * The adapter gets this fragment as its Callbacks, so every bookmark or product tap in a row
     * comes back to the two overrides below.
     */
    private val adapter: ProductItemRecyclerAdapter = ProductItemRecyclerAdapter(this)

    override fun getAdapter(): ProductItemRecyclerAdapter = adapter

    /**
     * Parsed on first use, so it needs the fragment's arguments to be set by then;
     * requireArguments throws if they are missing.
     */
    val args: RecommendationsListFragmentArgs by lazy {
        RecommendationsListFragmentArgs.fromBundle(requireArguments())
    }

    override fun createViewModel(): RecommendationsListViewModel {
        return ViewModelProvider(this).get(RecommendationsListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the ViewModel has its ids before the base class does
        // its own setup. viewId is lateinit in the ViewModel, so loading a page before this call
        // would throw.
        viewModel.initialize(
            viewId = args.viewId,
            categoryId = args.categoryId,
            eventId = args.eventId
        )

        adapter.setUseSimpleCards(args.useSimpleCards)

        super.onCreate(savedInstanceState)
    }

    override fun onProductBookmarkClicked(product: ProductItem) {
        viewModel.bookmarkProduct(product)
    }

    override fun onProductFromListClicked(
        product: ProductItem,
        allProducts: List<ProductItem>,
        index: Int,
        type: ProductListType
    ) {
        // The whole list and the tapped index are passed on, so the carousel can open on the
        // tapped product and page through the others.
        startActivity(ProductCarouselActivity.createIntent(requireContext(), allProducts, index))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundColor(view.context.getColorCompat(R.color.background))

        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.products_header_recommendations))
        // The subtitle comes from the screen context bound to the event id, and the toolbar gets
        // each value that this callback receives.
        ScreenContextManager.bind(this, ScreenContext.ContextSubtitle(args.eventId)) {
            (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
        }

        // Disable change animations
        recyclerView.itemAnimator.apply {
            // Bookmark changes replace single items in the list. Without this, each replacement
            // would play the default change animation.
            if (this is DefaultItemAnimator) {
                supportsChangeAnimations = false
            }
        }

        // Simple cards use a two-column grid. Otherwise the layout manager set by the base class
        // stays.
        if (args.useSimpleCards) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        }
    }

    companion object
}
