/*
 * Shows a paged product list for one exhibitor, scoped by the exhibitor, root category and content
 * context taken from the fragment's navigation arguments. The ViewModel receives those arguments
 * in onCreate, and the adapter reports clicks back to this fragment: bookmarks go to the
 * ViewModel, and item taps open a product carousel activity. Once the view exists, the fragment
 * sets the toolbar title and subtitle, adds sticky item decoration, and asks for the next page at
 * the list's end.
 */
package com.dravono.apps.feature.exhibitors.products

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import app.sticky.StickyItemDecoration
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.isScrolledToEnd
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import contentcontext.toContentContext
import dagger.hilt.android.AndroidEntryPoint
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorProductsFragment :
    Hilt_ExhibitorProductsFragment<
        ProductListItem,
        SimplePagingViewState<ProductListItem>,
        ExhibitorProductsViewModel,
        >(), ProductItemRecyclerAdapter.Callbacks {

    /**
     * Arguments are parsed on first access; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    private val args by lazy { ExhibitorProductsFragmentArgs.fromBundle(requireArguments()) }

    @Inject lateinit var navigator: ExhibitorNavigator

    @Inject lateinit var filterCommunicator: FilterCommunicator

    /**
     * The adapter is built with this fragment as its Callbacks. The same instance is returned by
     * getAdapter and drives the sticky decoration.
     */
    private val adapter = ProductItemRecyclerAdapter(this)

    override fun getAdapter(): ProductItemRecyclerAdapter = adapter

    override fun createViewModel(): ExhibitorProductsViewModel =
        ViewModelProvider(this).get(ExhibitorProductsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel is initialized before super.onCreate, so it is set up before the base
        // class's onCreate runs.
        viewModel.initialize(
            args.exhibitorId,
            args.rootCategoryId,
            args.contentContext
        )
        super.onCreate(savedInstanceState)
    }

    override fun onProductBookmarkClicked(product: ProductItem) {
        viewModel.bookmarkProduct(product)
    }

    override fun onProductFromListClicked(product: ProductItem, allProducts: List<ProductItem>, index: Int, type: ProductListType) {
        // If the fragment is detached, context is null and the tap is ignored.
        val pageContext = context ?: return
        // The carousel gets the whole list plus the tapped index, so it can open at that product.
        val intent = navigator.createProductCarouselActivityIntent(pageContext, allProducts, index)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.categoryName)
        // If the host activity does not implement TempToolbarTitleListener, neither the title nor
        // the subtitle is shown.
        ScreenContextManager.bind(this, args.contentContext.toContentContext()) { contextSubtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(contextSubtitle)
        }

        recyclerView.addItemDecoration(StickyItemDecoration(adapter))
        // Loads the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires on every scroll step, so loadNextPage can be called several
                // times while the list stays at its end.
                if (isScrolledToEnd(recyclerView)) {
                    viewModel.loadNextPage()
                }
            }
        })
    }
}
