/*
 * Shows a paged list of products for a given ContentContext with sticky item decoration. Bookmark
 * taps go to the view model, and item taps open a product carousel. newInstance stores the content
 * context as a Parcelable in the arguments. The fragment reads it lazily and passes it to the view
 * model in onCreate before calling super.onCreate. The fragment itself serves as the adapter's
 * Callbacks, and applyColoring passes the coloring on to that same adapter.
 */
package com.dravono.apps.feature.briledor.product

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import theme.Coloring
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemRecyclerAdapter
import com.dravono.apps.core.ui.adapter.product.recycler.ProductListItem
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorEmptyStateRes
import com.dravono.apps.feature.briledor.BrileDorListFragment
import com.dravono.apps.feature.briledor.BrileDorNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.lazy
import app.product.presentation.ProductItem
import app.product.presentation.ProductListType
import app.sticky.StickyItemDecoration

@AndroidEntryPoint
class MyProductsFragment :
    Hilt_MyProductsFragment<ProductListItem, SimplePagingViewState<ProductListItem>, MyProductsViewModel>(),
    ProductItemRecyclerAdapter.Callbacks {

    @Inject
    lateinit var navigator: BrileDorNavigator

    /**
     * Passing this makes the fragment receive the adapter's bookmark and item clicks. The one
     * instance is shared by getAdapter and the sticky decoration.
     */
    private val productAdapter = ProductItemRecyclerAdapter(callbacks = this)

    override val noResultsAnimRes: Int = BrileDorEmptyStateRes.productsAnim

    override val noResultsTitleRes: Int = BrileDorEmptyStateRes.productsTitle

    override val noResultsMessageRes: Int = BrileDorEmptyStateRes.productsMessage

    /**
     * This is first read in onCreate. A missing key makes require throw IllegalArgumentException,
     * and a null parcel makes requireNotNull throw.
     */
    private val contentContext: ContentContext by lazy {
        val args = requireArguments()
        require(args.containsKey(KEY_CONTENT_CONTEXT))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(KEY_CONTENT_CONTEXT, ContentContext::class.java)
            } else {
                args.getParcelable<ContentContext>(KEY_CONTENT_CONTEXT)
            }
        )
    }

    override fun createViewModel(): MyProductsViewModel =
        ViewModelProvider(this)[MyProductsViewModel::class.java]

    override fun getAdapter(): ProductItemRecyclerAdapter = productAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading contentContext here resolves the lazy value, so bad arguments fail at creation
        // instead of later.
        viewModel.setContentContext(contentContext)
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
        // When the fragment is detached, context is null and the tap is ignored.
        val context = context ?: return
        // The carousel gets the full product list and the tapped index.
        val intent = navigator.createProductCarouselActivityIntent(context, allProducts, index)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added after super.onViewCreated, each time the view is created. It is
        // built from the same adapter instance the list uses.
        recyclerView.addItemDecoration(StickyItemDecoration(getAdapter()))
    }

    override fun applyColoring(coloring: Coloring) {
        // The base class applies its own coloring first. The adapter then receives the same
        // Coloring so that the product rows match.
        super.applyColoring(coloring)
        getAdapter().setColoring(coloring)
    }

    companion object {

        fun newInstance(contentContext: ContentContext): MyProductsFragment {
            val fragment = MyProductsFragment()
            fragment.arguments = createArgs(contentContext)
            return fragment
        }

        private fun createArgs(contentContext: ContentContext): Bundle =
            Bundle().apply { putParcelable(KEY_CONTENT_CONTEXT, contentContext) }

        /**
         * The key is shared by createArgs and the contentContext lookup, so both sides read and
         * write the same bundle entry.
         */
        private const val KEY_CONTENT_CONTEXT = "KEY_CONTENT_CONTEXT"
    }
}
