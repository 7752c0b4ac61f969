/*
 * Shows a fixed partner site inside the shared web view screen, reusing the WebViewFragment
 * machinery with its own layout. Arguments are replaced in onAttach, which runs before onCreate
 * and view creation. inflateBinding gives the base class a WebViewLayoutBinding built from this
 * layout's views and keeps the full binding for the toolbar. Links within the site load in place,
 * while other links open a separate WebViewActivity.
 */
package com.dravono.apps.android.customDev

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewFragment
import com.dravono.apps.core.ui.web.web.WebViewLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentCustomDevHomePageBinding

@AndroidEntryPoint
class CustomDevHomePageFragment : Hilt_CustomDevHomePageFragment(),
    ToolbarFragment {

    private val bindingDelegate = viewBindingDelegate<FragmentCustomDevHomePageBinding>()
    private var customBinding: FragmentCustomDevHomePageBinding by bindingDelegate

    /**
     * This getter reads customBinding, so it works only after inflateBinding has run.
     */
    override val toolbar: Toolbar
        get() = customBinding.appBarLayout.toolbarIncluded.toolbarView

    // this is a custom dev, so we change the arguments of the fragment when it's attached
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This replaces any arguments the caller set, so the title and site come only from here.
        arguments = WebViewFragment.createArguments(
            title = context.getString(R.string.custom_dev_sirha_title),
            url = "https://app.partner.example",
            displayToolbar = true,
            displayProgress = true
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewLayoutBinding {
        val binding = FragmentCustomDevHomePageBinding.inflate(inflater, container, false)
        // The binding is stored so that the toolbar getter can reach the app bar, which
        // WebViewLayoutBinding does not carry.
        customBinding = binding
        return WebViewLayoutBinding(
            binding.root,
            binding.webView,
            binding.swipeRefresh,
            binding.progressBar
        )
    }

    // links leaving the custom site are opened in a separate web view screen
    override fun shouldOverrideUrl(url: String) =
        context?.let { context ->
            if (!url.contains("app.partner.example")) {
                // Returning true stops this web view from loading the URL itself. The check is a
                // substring match, so a URL that contains the site name anywhere, even in its
                // query, stays here.
                startActivity(WebViewActivity.createIntent(context, url, null))
                true
            } else {
                // False lets the web view load the page in place. The same result is returned when
                // the fragment is detached and context is null.
                false
            }
        } ?: false

    private companion object
}
