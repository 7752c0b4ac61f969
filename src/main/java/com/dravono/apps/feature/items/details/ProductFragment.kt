/*
 * Shows one product's details as a scrolling list inside the product carousel. The ProductItem
 * comes in through the arguments built by create and is handed to ProductViewModel in onCreate.
 * Each rendered ProductViewState fills ProductRecyclerAdapter and the refresh spinner, while the
 * toolbar title and subtitle are pushed to stateStore. Adapter callbacks either go back to the
 * view model (bookmarks and list clicks, which return as destination events that open a new
 * carousel) or start exhibitor and image screens directly. The bookmark hint only appears for
 * event products and is hidden once bookmarking happens or its button is used.
 */
package com.dravono.apps.feature.items.details

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import app.product.ProductBookmarkContext
import app.product.ProductBookmarkContext.CommunityContext as CommunityContextProductBookmarkContext
import app.product.ProductBookmarkContext.EventContext as EventContextProductBookmarkContext
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.tintListOf as createTintList
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.fragment.ImageCarouselFragment
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.utils.toColoredText
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext
import com.dravono.apps.feature.items.R
import com.dravono.apps.feature.items.databinding.FragmentProductBinding
import com.dravono.apps.feature.items.details.adapter.ProductRecyclerAdapter
import app.form.field.CustomFieldsSection
import dagger.hilt.android.AndroidEntryPoint
import app.exhibitor2.Exhibitor
import products.ProductSection
import theme.Coloring

@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment<ProductViewState, ProductViewModel>(),
    ProductRecyclerAdapter.Callbacks {
    /**
     * The binding is released with the view, and BindingCleanupAction then sets the recycler's
     * adapter to null. Because the adapter instance outlives each view, that step keeps it from
     * holding on to an old RecyclerView.
     */
    private var binding: FragmentProductBinding by viewBindingDelegate(BindingCleanupAction)

    /**
     * A single adapter is kept for the fragment's whole life, with the fragment as its callbacks,
     * so state survives view recreation.
     */
    private val productAdapter = ProductRecyclerAdapter(this)
    /**
     * Defaults to false when the argument is absent.
     */
    private val displayHint: Boolean by lazy {
        requireArguments().getBoolean(ARGUMENT_DISPLAY_HINT, false)
    }
    /**
     * Throws IllegalArgumentException if the key is missing and IllegalStateException if the
     * parcel reads as null. From API 33 the typed getParcelable overload is used; older versions
     * fall back to the deprecated one.
     */
    private val product: ProductItem by lazy {
        val arguments = requireArguments()
        require(arguments.containsKey(ARGUMENT_PRODUCT))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(ARGUMENT_PRODUCT, ProductItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<ProductItem>(ARGUMENT_PRODUCT)
            }
        )
    }
    override val pageCount: Int
        get() = binding.recyclerView.height
    /**
     * The carousel may swipe only while the scroll offset is at or above the bottom of the title,
     * plus the hint when it is visible. For example, with the title at y 40 and 60 tall, and a
     * visible hint 120 tall plus 16dp (48px if dpToPx returns that), the divider is 268. A scrollY
     * of 100 enables swiping, while 300 disables it. If row 0 is not laid out, the title values
     * fall back to 0.
     */
    override val isCarouselEnabled: Boolean get() {
        val scrollY = binding.scrollView.scrollY
        val hintHeight = if (binding.hintLayout.root.visibility == View.VISIBLE) {
            binding.hintLayout.root.height + (context?.dpToPx(16f) ?: 0)
        } else {
            0
        }
        val layoutManager = binding.recyclerView.layoutManager
        val titleHeight = layoutManager?.findViewByPosition(0)?.findViewById<TextView>(R.id.product_title)?.height ?: 0
        val titleTop = layoutManager?.findViewByPosition(0)?.findViewById<TextView>(R.id.product_title)?.y?.toInt() ?: 0
        val scrollDivider = titleTop + titleHeight + hintHeight
        val isEnabled = scrollY <= scrollDivider
        return isEnabled
    }
    /**
     * The product view is tracked only when the page gains focus, not when it loses it.
     */
    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        if (isFocused) {
            viewModel.trackProductShow()
        }
    }
    /**
     * Returns the detail list to its top.
     */
    override fun updateFullscreenLayout() {
        binding.scrollView.smoothScrollTo(0, 0)
    }
    override fun createViewModel(): ProductViewModel {
        val viewModelFactory = ViewModelProvider(this)
        return viewModelFactory.get()
    }
    /**
     * The product name is pushed on every render as well as in onCreate, so the carousel's toolbar
     * title follows the loaded product.
     */
    override fun renderContent(state: ProductViewState) {
        // The spinner mirrors isLoading, so it stops once a load, including a pull-to-refresh,
        // ends.
        productAdapter.setItems(state.items)
        binding.refreshLayout.isRefreshing = state.isLoading
        // refresh the carousel state
        stateStore.setTitle(viewModel.productName)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // send the product to the viewModel to load it
        viewModel.setProduct(product)
        viewModel.refresh()
        // refresh the carousel
        stateStore.setTitle(viewModel.productName)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container; the binding is stored
        // through the delegate so it is released with the view.
        return FragmentProductBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }
    override fun onEditCustomFieldsClicked(section: CustomFieldsSection) {
        // no other action
    }
    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.observeExhibitorUpdates(exhibitor)
    }
    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        // Does nothing if the fragment is no longer attached to a context.
        val activityContext = context ?: return
        // Only ids are passed on, together with the clicked index and the product's context
        // converted to an exhibitor context, plus the current coloring color.
        val exhibitorIds = allExhibitors.map(Exhibitor::id)
        val productContext = product.context
        val screenContext = productContext.toExhibitorContext()
        val preselectIndex = index
        val intent = ExhibitorsActivity.newIntent(
            activityContext,
            ExhibitorsActivity.createBundleForFactory(
                ExhibitorFragmentFactory.create(
                    screenContext,
                    exhibitorIds,
                    preselectIndex,
                ),
            ),
            appColoringManager.currentColoring.color,
        )
        startActivity(intent)
    }
    override fun onImageClicked(index: Int, images: List<String>) {
        // The image strings are parsed into URIs; the product name becomes the carousel title and
        // the clicked index is preselected.
        val uris = images.map(Uri::parse)
        val productTitle = product.name
        val preselectIndex = index
        val fragment = ImageCarouselFragment.create(
            uris,
            preselectIndex,
            productTitle,
        )
        return fragment.show(childFragmentManager, null)
    }
    override fun onProductBookmarkClicked(product: ProductItem) {
        viewModel.observeProductUpdates(product)
    }
    override fun onProductFromListClicked(
        product: ProductItem,
        allProducts: List<ProductItem>,
        index: Int,
        type: ProductListType
    ) {
        viewModel.openProductDetails(
            product,
            allProducts,
            index
        )
    }
    override fun onSeeMoreLinkedExhibitorsClicked() {
    }
    override fun onSeeMoreProductsClicked(products: ProductSection) {
    }
    override fun onToggleBookmark() {
        // Bookmarking also hides the hint, which records it as shown so it is not offered again.
        viewModel.onBookmarkClicked()
        hideHint()
    }
    //region InitializeView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize the recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = productAdapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.let {
            // Change animations are turned off so that an updated row is rebound in place without
            // a cross-fade.
            it.supportsChangeAnimations = false
        }
        // initialize the refreshLayout
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // initialize the hint layout
        binding.hintLayout.root.visibility =
            if (shouldDisplayHint(displayHint, product.context)) View.VISIBLE else View.GONE
        binding.hintLayout.title.setText(R.string.hints_bookmark_products_header)
        binding.hintLayout.actionButton.setText(R.string.hints_bookmark_products_action)
        binding.hintLayout.subtitle.text = getString(R.string.hints_bookmark_products_title).toColoredText(
            view.context,
            intArrayOf(R.color.hints_highlight)
        )
        binding.hintLayout.actionButton.setOnClickListener { hideHint() }
        // Reports the scroll delta to the carousel, for example -50 when scrolling from 300 to
        // 250.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                onPositionChanged?.invoke(scrollY - oldScrollY)
            },
        )
        // observe the product events
        viewModel.destination.observe(viewLifecycleOwner, ::onProductEvent)
        // Whenever the screen context produces a subtitle, it is forwarded to the carousel's state
        // store.
        ScreenContextManager.bind(
            this,
            product.context.toScreenContext(),
        ) { contextSubtitle: CharSequence ->
            stateStore.setSubtitle(contextSubtitle)
        }
    }
    //endregion
    private fun shouldDisplayHint(displayHintAt: Boolean, productContext: ProductBookmarkContext): Boolean {
        // Community products never show the hint. Event products show it only when the argument
        // asks for it and the view model reports that the hint has not been launched yet.
        return when(productContext) {
            is CommunityContextProductBookmarkContext -> false
            is EventContextProductBookmarkContext -> if(displayHintAt) {
                !viewModel.hasLaunchedProductsHint()
            } else {
                false
            }
        }
    }
    private fun hideHint() {
        // Returns early when there is no view.
        val rootView = view as? ViewGroup ?: return
        val hintView = binding.hintLayout.root
        hintView.visibility = View.GONE
        TransitionManager.beginDelayedTransition(rootView)
        // Records the hint as shown, so shouldDisplayHint returns false for later event products.
        viewModel.onProductsHintShown()
    }
    private fun onProductEvent(productEvent: ProductDetailsDestination) {
        // Only OpenProductDetails is handled; any other destination is ignored.
        if (productEvent is ProductDetailsDestination.OpenProductDetails) {
            openProductCarousel(
                allProducts = productEvent.allProducts,
                index = productEvent.index
            )
        }
    }
    private fun openProductCarousel(allProducts: List<ProductItem>, index: Int) {
        // Throws if the fragment is detached when the event arrives.
        val context = requireContext()
        val intent = ProductCarouselActivity.createIntent(
            context = context,
            products = allProducts,
            position = index,
        )
        startActivity(intent)
    }
    private fun ProductBookmarkContext.toScreenContext(): ScreenContext {
        // Each product bookmark context maps to its matching screen context; because this when is
        // an expression, any new subtype must be added here for the code to compile.
        return when(this) {
            is CommunityContextProductBookmarkContext -> ScreenContext.Community(
                this.communityId,
            )
            is EventContextProductBookmarkContext -> ScreenContext.ContextSubtitle(
                this.eventId,
            )
        }
    }
    private fun ProductBookmarkContext.toExhibitorContext(): ExhibitorCarouselContext {
        // Maps the same two contexts to the exhibitor carousel's own context type, so tapped
        // exhibitors open within the same community or event.
        return when (this) {
            is CommunityContextProductBookmarkContext -> {
                ExhibitorCarouselContext.Community(communityId)
            }
            is EventContextProductBookmarkContext -> {
                ExhibitorCarouselContext.Event(eventId)
            }
        }
    }
    //region Coloring
    override fun applyColoring(coloring: Coloring) {
        // The coloring is passed on to the adapter's rows, then applied to the refresh spinner and
        // to the hint's text, background tint and action button.
        super.applyColoring(coloring)
        productAdapter.applyColoring(coloring)
        // apply colors to the refreshLayout
        ColoringUtils.applyRefreshColoring(binding.refreshLayout, coloring)
        // apply colors to the hintLayout
        binding.hintLayout.subtitle.setTextColor(coloring.primary)
        binding.hintLayout.background.backgroundTintList = createTintList(coloring.primary)
        ColoringUtils.applyButtonColoring(
            binding.hintLayout.actionButton,
            coloring
        )
    }
    //endregion
    override fun onImageClicked(url: String) {
        // create the ImageFragment to show the clicked image
        val imageFragment = ImageDialogFragment.create(url.toUri())
        // show the ImageDialogFragment
        imageFragment.show(childFragmentManager, null)
    }
    companion object {
        /** Name of the argument used to define if we should display a hint to indicate that the user needs to favorite
         * the entry. */
        private const val ARGUMENT_DISPLAY_HINT = "display_hint"
        /** Name of the argument used to define the entry used to display the content. */
        private const val ARGUMENT_PRODUCT = "product"
        /** Initializes a fragment to manipulate the given [product].
         * @param product the product to manipulate.
         * @param displayHint whether to display the hint to favorite the entry (only shown on event contents).
         * @return the newly created fragment.
         */
        fun create(
            product: ProductItem,
            displayHint: Boolean,
        ): ProductFragment {
            // The product travels as a Parcelable argument and is read lazily by the product
            // property, so the fragment can be recreated from its arguments.
            val fragment = ProductFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_PRODUCT, product)
            arguments.putBoolean(ARGUMENT_DISPLAY_HINT, displayHint)
            fragment.arguments = arguments
            return fragment
        }
    }
}
