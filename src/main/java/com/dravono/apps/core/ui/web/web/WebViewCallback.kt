/*
 * Events a web view host reacts to. By default, overrideUrl passes URLs through unchanged and
 * onUrlIntercept intercepts nothing.
 */
package com.dravono.apps.core.ui.web.web

interface WebViewCallback {
    fun onLoadProgress(progress: Int)
    fun overrideUrl(url: String): String {
        return url
    }
    fun onExternalAppStarted()
    fun onDownloadStarted()
    fun onSslNotTrusted()
    fun onUrlIntercept(url: String): Boolean {
        return false
    }
    fun onWebViewUnavailable()
}
