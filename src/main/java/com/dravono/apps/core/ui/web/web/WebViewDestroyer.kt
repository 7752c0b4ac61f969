/*
 * Function object that destroys the WebView inside a WebViewLayoutBinding; the fragment passes it
 * to its view-binding delegate.
 */
package com.dravono.apps.core.ui.web.web

internal object WebViewDestroyer : (WebViewLayoutBinding) -> Unit {
    override fun invoke(holder: WebViewLayoutBinding) {
        holder.webView.destroy()
    }
}
