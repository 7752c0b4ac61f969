/*
 * Hand-built ViewBinding that holds a web view, a swipe-refresh layout and a progress bar, with
 * getRoot returning the supplied root view.
 */
package com.dravono.apps.core.ui.web.web

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

class WebViewLayoutBinding(
    private val root: View,
    val webView: WebView,
    val swipeRefresh: SwipeRefreshLayout,
    val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View {
        return root
    }
}
