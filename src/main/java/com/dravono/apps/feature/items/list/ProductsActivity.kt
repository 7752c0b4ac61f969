/*
 * Hosts the product-list navigation graph for one category or view, configured entirely by a
 * ProductsArgs bundle. createIntent packs the arguments into intent extras, and onCreate decodes
 * them back into the args field. The same args then set the toolbar title color and, through
 * getNavStateBundle, supply the navigation state bundle.
 */
package com.dravono.apps.feature.items.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.AbstractNavActivity
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.items.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity<ViewState, DefaultViewModel>() {

    override fun getNavGraphId(): Int = R.navigation.nav_products

    /**
     * Reads the lateinit args, so calling this before onCreate has assigned them throws
     * UninitializedPropertyAccessException.
     */
    override fun getNavStateBundle(): Bundle = args.toBundle()

    private lateinit var args: ProductsArgs

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null intent and missing extras both end in IllegalStateException, so the intent must
        // carry a bundle that ProductsArgs.fromBundle accepts, such as the one createIntent
        // builds.
        args = intent?.extras?.let { ProductsArgs.fromBundle(it) }
            ?: throw IllegalStateException("Args not passed to AttendeesActivity!")
        setToolbarTitleColor(args.color)
        initNav()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            viewId: String,
            categoryId: String?,
            contentContext: ContentContext,
            label: String,
            @ColorInt color: Int,
        ): Intent {
            // This is the only place the arguments are assembled; categoryId may be null and is
            // passed through unchanged.
            val args = ProductsArgs(
                viewId = viewId,
                categoryId = categoryId,
                contentContext = contentContext,
                label = label,
                color = color,
            )
            return Intent(context, ProductsActivity::class.java).apply { putExtras(args.toBundle()) }
        }
    }
}
