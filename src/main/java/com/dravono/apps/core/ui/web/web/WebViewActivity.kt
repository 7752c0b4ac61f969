/*
 * Concrete web view activity that reads its URL from the intent and uses a default view model
 * whose state it never renders. Its companion builds launch intents and hands universal links to
 * the caller's navigator when the caller is an MvvmActivity.
 */
package com.dravono.apps.core.ui.web.web

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.getString
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.findActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class WebViewActivity : Hilt_WebViewActivity<ViewState, DefaultViewModel>() {

    override fun getUrl(): String {
        // A missing extra yields an empty string instead of null.
        return intent.getStringExtra(KEY_URL_EXTRA).orEmpty()
    }

    companion object {
        const val KEY_URL_EXTRA = "url"
        const val KEY_WEB_VIEW_CONTEXT_EXTRA = "webviewcontext"

        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            title: String?,
            displayToolbar: Boolean = true,
            webViewContext: WebViewContext? = null,
        ): Intent {
            val activity = context.findActivity() as? MvvmActivity<*, *>
            // This branch ignores title, displayToolbar and webViewContext. If the context is not
            // inside an MvvmActivity, even a universal link opens in this web view.
            return if (LinkNavigator.isUniversalLink(url) && activity != null) {
                activity.coreUINavigator.universalLinkActivity(context, url)
            } else {
                Intent(context, WebViewActivity::class.java).apply {
                    putExtras(createBundle(url, title, displayToolbar, webViewContext))
                }
            }
        }

        /**
         * Extends the base args with the URL and the web view context, under the keys the
         * activities read back; a null context is stored as null.
         */
        fun createBundle(
            url: String,
            title: String?,
            displayToolbar: Boolean,
            webViewContext: WebViewContext? = null,
        ) = createArgs(title, displayToolbar).apply {
            putString(KEY_URL_EXTRA, url)
            putParcelable(KEY_WEB_VIEW_CONTEXT_EXTRA, webViewContext)
        }
    }

    override fun createViewModel(): DefaultViewModel {
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change.
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {}
}
