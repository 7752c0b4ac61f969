/*
 * Hosts the product carousel navigation graph and builds the intents that open it. Callers use
 * createIntent with a product list and position, or createIntentForProduct with a single id and
 * content context, which ends up calling createIntent. The selected items and position, together
 * with a ProductFragmentFactory, are packed as ProductsCarouselFragmentArgs into the intent
 * extras. On creation those extras are returned as the nav state bundle, and initNav runs after
 * super.onCreate. The activity renders no state of its own.
 */
package com.dravono.apps.feature.items.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.product.ProductBookmarkContext.CommunityContext as CommunityContextProductBookmarkContext
import app.product.ProductBookmarkContext.EventContext as EventContextProductBookmarkContext
import app.product.presentation.ProductItem
import com.dravono.apps.core.common.CarouselSelectionFactory
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.items.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCarouselActivity : Hilt_ProductCarouselActivity<ViewState, DefaultViewModel>() {
    /**
     * Throws if the activity was started without extras, so it has to be launched through one of
     * the companion builders.
     */
    private val extras: Bundle by lazy { intent.extras!! }

    override fun getNavGraphId(): Int = R.navigation.nav_products_carousel
    override fun getNavStateBundle(): Bundle = extras
    override fun createViewModel(): DefaultViewModel {
        val viewModelFactory = ViewModelProvider(this)
        return viewModelFactory.get()
    }
    override fun render(state: ViewState) {
        // nothing to render
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNav()
    }
    companion object {
        @JvmStatic
        fun createIntent(context: Context, products: List<ProductItem>, position: Int): Intent {
            // The selection's items and position, not the raw arguments, feed both the fragment
            // factory and the start position, so the two stay consistent.
            val selection = CarouselSelectionFactory().create(
                products,
                position
            )
            val factory = ProductFragmentFactory(
                selection.items,
                selection.position
            )
            return Intent(context, ProductCarouselActivity::class.java).apply {
                putExtras(
                    ProductsCarouselFragmentArgs(
                        selection.position,
                        factory
                    ).toBundle()
                )
            }
        }
        fun createIntentForProduct(context: Context, productId: String, contentContext: ContentContext): Intent {
            // Exhaustive over the two content contexts; in both cases the bookmark state starts as
            // Unbookmarked.
            val productBookmarkContext = when (contentContext) {
                is ContentContext.Community -> {
                    CommunityContextProductBookmarkContext(
                        contentContext.communityId,
                        BookmarkState.Unbookmarked,
                    )
                }

                is ContentContext.Event -> {
                    EventContextProductBookmarkContext(
                        contentContext.eventId,
                        BookmarkState.Unbookmarked,
                    )
                }
            }
            // Only the id and the bookmark context are filled in; the other fields are empty or
            // null. The product is passed on as a one-item list at position 0.
            val product = ProductItem(
                productId,
                "",
                null,
                null,
                productBookmarkContext,
                emptyList(),
                null,
            )
            return createIntent(context, listOf(product), 0)
        }
    }
}
