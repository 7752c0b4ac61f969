/*
 * Wraps the product list for one screen: it decodes ProductsArgs from its own arguments and builds
 * a ProductsListFragment from them as its content. It also keeps the host activity's toolbar in
 * step through TempToolbarTitleListener: the label is set as the title on every resume, and
 * subtitle updates come from ScreenContextManager.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.feature.items.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.ContentContextMapper

@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment<ViewState, DefaultViewModel>() {

    /**
     * Decoded once, on first use by createContentFragment, onResume or onViewCreated;
     * requireArguments throws IllegalStateException if the fragment has no arguments.
     */
    private val args by lazy {
        ProductsArgs.fromBundle(requireArguments())
    }

    override val subtitleRes: Int = R.string.products_subtitle

    /**
     * Passes every field except label on to the list; label stays here for the toolbar title.
     */
    override fun createContentFragment() = ProductsListFragment.newInstance(
        viewId = args.viewId,
        categoryId = args.categoryId,
        context = args.contentContext,
        color = args.color
    )

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {
    }

    override fun onResume() {
        super.onResume()
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPeakColor(args.color)
        // The screen context comes from mapping the content context, and each subtitle it reports
        // is forwarded to the host activity when the host accepts it.
        ScreenContextManager.bind(
            fragment = this,
            screenContext = ContentContextMapper.map(args.contentContext),
            onSubtitleUpdated = { contextSubtitle: CharSequence ->
                (activity as? TempToolbarTitleListener)?.updateSubtitle(contextSubtitle)
            },
        )
    }
}
