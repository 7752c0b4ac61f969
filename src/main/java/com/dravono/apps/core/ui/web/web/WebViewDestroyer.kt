package com.dravono.apps.core.ui.web.web

internal object WebViewDestroyer : (WebViewHolder) -> Unit {
    override fun invoke(holder: WebViewHolder) {
        holder.webView.destroy()
    }
}
