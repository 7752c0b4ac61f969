/*
 * Shows a paged RecyclerView of product items, driven by ProductsListViewModel, which onCreate
 * initializes from the view_id, category_id and context arguments that newInstance writes. Each
 * state passes through renderContent, which sets the adapter's compact mode and the menu flag
 * before the base rendering runs. Adapter callbacks route taps to the right place: categories open
 * a new ProductsActivity, products open the carousel, and "see more" navigates to recommendations.
 * One-off view model events launch the visits activities, and scrolling to the end asks for the
 * next page.
 */
package com.dravono.apps.feature.items.list

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import products.ProductCategory2 as ProductCategory
import com.dravono.apps.core.common.BundleUtils
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.utils.ActivityUtils
import com.dravono.apps.core.ui.utils.isScrolledToEnd
import com.dravono.apps.core.ui.utils.colorFromAttr as resolveColorAttribute
import com.dravono.apps.feature.items.R
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.adapter.ProductListRecyclerAdapter
import com.dravono.apps.feature.briledor.MyCommunityVisitsActivity
import com.dravono.apps.feature.briledor.BrileDorActivity
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class ProductsListFragment :
    Hilt_ProductsListFragment<ListItem, ProductListState2, ProductsListViewModel>(),
    ProductListRecyclerAdapter.Callbacks {

    /**
     * Injected by Hilt before onCreate runs, which is when it is handed to the view model.
     */
    @Inject
    lateinit var filterCommunicator: FilterCommunicator

    /**
     * Invalidates the options menu only when the value actually changes, so repeated renders with
     * the same flag do not rebuild the menu; onPrepareMenu then reads the new value.
     */
    private var isMyVisitActionVisible: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            ActivityUtils.invalidateOptionsMenu(requireActivity())
        }
    }

    /**
     * A single adapter serves the base class through getAdapter and the layout manager, which
     * reads its items and compact flag.
     */
    private val adapter = ProductListRecyclerAdapter(this)

    /**
     * A missing key fails require with IllegalArgumentException, and a null value fails
     * requireNotNull; API 33 and up use the typed getParcelable, older versions use the deprecated
     * one.
     */
    private val contentContext: ContentContext by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey("context"))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("context", ContentContext::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ContentContext>("context")
            }
        )
    }

    private val viewId: String by lazy {
        BundleUtils.requireString(requireArguments(), "view_id")
    }

    /**
     * Stays null when no category id was put, and is passed on unchanged to the view model and to
     * navigation.
     */
    private val categoryId: String? by lazy {
        requireArguments().getString("category_id")
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_products_list, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            // Visibility follows the latest flag set in renderContent.
            menu.findItem(R.id.action_my_visits).isVisible = isMyVisitActionVisible
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other items leaves them to other menu handlers.
            return when (menuItem.itemId) {
                R.id.action_my_visits -> {
                    viewModel.publishProducts()
                    true
                }

                else -> false
            }
        }
    }

    private fun handleProductListEvent(event: ProductListsEvent) {
        // Each event type maps to its own activity intent, and a single startActivity then
        // launches whichever one was built.
        val intent = when (event) {
            is ProductListsEvent.BrileDorEvent -> BrileDorActivity.createIntent(
                context = requireContext(),
                eventId = event.eventId,
                eventName = event.title,
                visitsConfig = event.config,
                defaultTab = event.tabType,
            )

            is ProductListsEvent.CommunityVisitsEvent -> MyCommunityVisitsActivity.newIntent(
                context = requireContext(),
                communityId = event.communityId,
                tabs = event.tabs,
                viewName = event.title,
                defaultTab = event.tabType,
                color = event.colorRes,
            )
        }

        startActivity(intent)
    }

    private fun openProductCarousel(allProducts: List<ProductItem>, index: Int) {
        startActivity(
            ProductCarouselActivity.createIntent(requireContext(), allProducts, index)
        )
    }

    override fun createViewModel(): ProductsListViewModel {
        return ViewModelProvider(this).get(ProductsListViewModel::class.java)
    }

    override fun getAdapter(): ProductListRecyclerAdapter = adapter

    /**
     * isMyVisitActionVisible is assigned before super.renderContent, so any menu invalidation is
     * requested alongside the new content.
     */
    override fun renderContent(state: ProductListState2) {
        // The cards are compact whenever the view model reports the grid view mode. This is set
        // before super.render runs.
        adapter.isCompactLayout = viewModel.isGrid
        isMyVisitActionVisible = state.isMyVisitActionVisible

        super.renderContent(state)
    }

    override fun onCategoryClicked(category: ProductCategory) {
        startActivity(
            ProductsActivity.createIntent(
                context = context ?: return,
                viewId = viewId,
                categoryId = category.id,
                contentContext = contentContext,
                label = category.name,
                color = category.color
            )
        )
    }

    /**
     * initialize runs ahead of super.onCreate and reads the lazy arguments here, so bad arguments
     * fail at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.initialize(
            contentContext = contentContext,
            viewId = viewId,
            categoryId = categoryId,
            filterCommunicator = filterCommunicator
        )
        super.onCreate(savedInstanceState)
    }

    override fun onProductBookmarkClicked(product: ProductItem) {
        viewModel.observeProductUpdates(product = product)
    }

    override fun onProductFromListClicked(
        product: ProductItem,
        allProducts: List<ProductItem>,
        index: Int,
        type: ProductListType
    ) {
        // Opens the carousel at the tapped position within the full list, then reports the tap
        // with its list type.
        openProductCarousel(allProducts, index)
        viewModel.trackRecommendedProduct(product, type, allProducts)
    }

    override fun onSeeMoreRecommendations() {
        // useSimpleCards follows the current grid mode, so the recommendations screen gets the
        // same card style.
        val directions = ProductsViewerParentFragmentDirections.actionToRecommendedProducts(
            viewId = viewId,
            categoryId = categoryId,
            eventId = viewModel.getEventId(),
            useSimpleCards = viewModel.isGrid
        )
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add the menu twice.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        view.setBackgroundColor(
            requireContext().resolveColorAttribute(R.attr.screenBackground)
        )

        recyclerView.layoutManager = ProductsLayoutManager(view.context, adapter)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Removes any scroll listener already present, so only the one below drives paging.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll callback while at the end, so loadNextPage can be called
                // several times in a row and must cope with repeats.
                if (recyclerView.isScrolledToEnd()) {
                    viewModel.loadNextPage()
                }
            }
        })


        // Observing with the view lifecycle means no activity launches arrive after the view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, ::handleProductListEvent)
    }


    companion object {
        fun newInstance(
            viewId: String,
            categoryId: String?,
            context: ContentContext,
            color: Int,
        ): ProductsListFragment {
            return ProductsListFragment().apply {
                // The keys must match those read by the lazy properties above: view_id,
                // category_id and context.
                arguments = Bundle().apply {
                    putString("view_id", viewId)
                    putString("category_id", categoryId)
                    putParcelable("context", context)
                    putInt("color", color)
                }
            }
        }
    }
}
