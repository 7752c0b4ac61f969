/*
 * Hosts a WebView screen configured from fragment arguments: the factory packs title, URL,
 * progress and toolbar flags and an optional WebViewContext into a Bundle, and lazy properties
 * read them back. onCreateView inflates the binding or, when WebView cannot be inflated, opens the
 * URL in a browser instead. onViewCreated configures the WebView, then restores saved state or
 * loads the argument URL. Navigations pass through an ordered handler chain in WebClient, and
 * downloads, file choosers and page permission requests are bridged to DownloadManager and
 * activity-result launchers, with the pending callback kept in a field until the result arrives.
 */
package com.dravono.apps.core.ui.web.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.common.IntentLauncher
import logging.Logger
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.isPlayServicesAvailable
import com.dravono.apps.core.ui.utils.showToast
import app.res.StringIds
import app.res.StringRes
import app.res.TextAppearances
import app.res.ViewIds
import app.binding.WebViewFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import config.AppConfig
import filechooser.FileChooserContract
import filechooser.FileChooserRequest
import java.net.URISyntaxException
import javax.inject.Inject

@AndroidEntryPoint
open class WebViewFragment : Hilt_WebViewFragment() {

    companion object {
        /**
         * Builds a fragment whose arguments come from createArguments, so the keys written there
         * are the ones the lazy properties below read.
         */
        fun newInstance(
            title: String? = null,
            url: String? = null,
            displayProgress: Boolean = true,
            displayToolbar: Boolean = true,
            webViewContext: WebViewContext? = null
        ) = WebViewFragment().apply {
            arguments = createArguments(title, url, displayProgress, displayToolbar, webViewContext)
        }

        /**
         * Public so hosts that create the fragment another way can build the same argument Bundle;
         * a null url is stored as-is and simply means nothing is loaded at start.
         */
        fun createArguments(
            title: String?,
            url: String?,
            displayProgress: Boolean,
            displayToolbar: Boolean,
            webViewContext: WebViewContext? = null
        ) = Bundle().apply {
            putString("url", url)
            putString("title", title)
            putBoolean("display_progress", displayProgress)
            putBoolean("display_toolbar", displayToolbar)
            putParcelable("webviewcontext", webViewContext)
        }

        // Android runtime permissions needed for each WebView resource.
        private val permissionsByResource: Map<String, List<String>> =
            mapOf(
                PermissionRequest.RESOURCE_VIDEO_CAPTURE to listOf(Manifest.permission.CAMERA),
                PermissionRequest.RESOURCE_AUDIO_CAPTURE to
                    listOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS
                    )
            )
    }

    /**
     * When null, onProgressChanged keeps copying the page's own title into the activity title.
     */
    private val title by lazy { arguments?.getString("title") }
    /**
     * Falls back to true only when there are no arguments at all; createArguments always writes
     * both flags.
     */
    private val isDisplayProgress by lazy { arguments?.getBoolean("display_progress") ?: true }
    private val isDisplayToolbar by lazy { arguments?.getBoolean("display_toolbar") ?: true }
    private val webViewContext by lazy { arguments?.getParcelable<WebViewContext>("webviewcontext") }

    @Inject lateinit var config: AppConfig

    /**
     * Set in onAttach only when the host activity implements WebViewCallback; every notification
     * uses a safe call, so nothing is sent otherwise.
     */
    var callback: WebViewCallback? = null
        private set

    private val permissionResolver = WebViewResourcePermissions(permissionsByResource)
    /**
     * Holds the page's permission request while the runtime permission dialog is open; a later
     * request replaces it, and onPermissionsResult grants it and clears it.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * Held between onShowFileChooser and the chooser result; the WebView expects exactly one
     * answer per callback.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The delegate runs WebViewDestroyer on the stored binding when it is released, so the WebView
     * is destroyed together with the view.
     */
    private var binding: WebViewLayoutBinding by viewBindingDelegate(this, WebViewDestroyer)

    /**
     * Launchers must be registered before the fragment is created, hence field initializers rather
     * than registration inside a lifecycle method.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionToGrantedMap: Map<String, Boolean> ->
            onPermissionsResult(permissionToGrantedMap)
        }
    private val fileChooserLauncher: ActivityResultLauncher<FileChooserRequest> =
        registerForActivityResult(FileChooserContract()) { result ->
            filePathCallback?.onReceiveValue(if (result.isNotEmpty()) result.toTypedArray() else null)
            filePathCallback = null
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // No view exists when inflation failed or the view is already gone, and binding must not
        // be touched then.
        if (view != null) {
            val webViewBundle = Bundle()
            binding.webView.saveState(webViewBundle)
            outState.putBundle("webViewState", webViewBundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title?.let { activity?.title = it }
        // Runs before setupWebView and the first load so the toolbar subtitle is bound as soon as
        // the view exists.
        webViewContext?.let { applyWebViewContext(it) }
        // Settings and clients must be installed before any load or restore, otherwise the first
        // page would load without them.
        setupWebView()
        val webViewState = if (savedInstanceState != null) {
                savedInstanceState.getBundle("webViewState")
            } else {
                null
            }
        // A saved WebView state wins over the argument URL, so a recreated fragment keeps its
        // history and current page instead of reloading the start URL.
        if (webViewState == null) {
            arguments?.getString("url")?.let { loadUrlOrExternal(CollectionUtils.sanitizeUrl(it)) }
        } else {
            binding.webView.restoreState(webViewState)
        }

        // The swipe indicator is cleared at once; load progress is shown by the progress bar
        // instead.
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
            binding.swipeRefresh.isRefreshing = false
        }

        toolbar?.popupTheme = TextAppearances.popupTheme
    }

    /**
     * Open so a subclass can inflate another layout, as long as it supplies the same four views in
     * a WebViewLayoutBinding.
     */
    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebViewLayoutBinding {
        val binding = WebViewFragmentBinding.inflate(inflater, container, false)
        return WebViewLayoutBinding(
            root = binding.root,
            webView = binding.webView,
            swipeRefresh = binding.swipeRefresh,
            progressBar = binding.progressBar
        )
    }

    /**
     * Final so the InflateException handling cannot be bypassed; returning null leaves the
     * fragment without a view, which the view != null checks elsewhere depend on.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            val inflatedBinding = inflateBinding(inflater, container)
            binding = inflatedBinding
            return inflatedBinding.root
        } catch (e: InflateException) {
            // WebView unavailable
            showWebViewUnavailable(e)
            return null
        }
    }

    /**
     * Binds the screen context of [webViewContext] to this fragment and shows its subtitle in the
     * host activity's toolbar when the host is a [TempToolbarTitleListener].
     */
    private fun applyWebViewContext(webViewContext: WebViewContext) {
        ScreenContextManager.bind(this, toScreenContext(webViewContext)) { subtitle ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(subtitle)
        }
    }

    /**
     * Cancel and dismissing the dialog both cancel the handler and report onSslNotTrusted; only
     * the proceed button lets the load continue.
     */
    private fun showSslDialog(handler: SslErrorHandler) {
        StyledAlertDialogBuilder(requireContext(), appColoring = currentColoring)
            .setTitle(StringRes.sslWarningTitle)
            .setMessage(StringRes.sslWarningMessage)
            .setPositiveButton(StringRes.sslCancel) { _, _ ->
                handler.cancel()
                callback?.onSslNotTrusted()
            }
            .setNegativeButton(StringRes.sslProceed) { _, _ -> handler.proceed() }
            .setOnCancelListener {
                handler.cancel()
                callback?.onSslNotTrusted()
            }
            .show()
    }

    /**
     * Events map to a subtitle context keyed by eventId, communities to a community context keyed
     * by communityId.
     */
    private fun toScreenContext(webViewContext: WebViewContext): ScreenContext =
        when (webViewContext) {
            is WebViewContext.Event ->
                ScreenContext.ContextSubtitle(webViewContext.eventId)
            is WebViewContext.Community ->
                ScreenContext.Community(webViewContext.communityId)
        }

    /**
     * True only when the callback returns a URL different from the requested one, which is then
     * loaded instead; for example, a null or identical return gives false, so the WebView loads
     * the original URL itself.
     */
    private fun overrideUrlByCallback(url: String) =
        callback?.overrideUrl(url)?.takeIf { it != url }?.also { binding.webView.loadUrl(it) } != null

    // Override for special case
    open fun shouldOverrideUrl(url: String): Boolean = false

    /**
     * Downloadable URLs go to an external app and return true so the WebView does not try to load
     * them.
     */
    private fun handleExternalUrl(url: String): Boolean {
        if (ExternalUrlChecker.isDownloadableUrl(url)) {
            openInBrowser(url)
            return true
        }
        return false
    }

    /**
     * Used for the initial argument URL; unlike handleExternalUrl it also reports
     * onExternalAppStarted, since the screen then shows nothing of its own.
     */
    private fun loadUrlOrExternal(url: String) {
        if (ExternalUrlChecker.isDownloadableUrl(url)) {
            openInBrowser(url)
            callback?.onExternalAppStarted()
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun handleIntentUrl(url: String) =
        if (url.startsWith("intent://")) {
            try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    ?.apply {
                        // Requiring the browsable category and clearing component and selector
                        // keep the URL from naming a specific target class, so only activities
                        // that accept browsable links can match.
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                    ?.let(::handleIntentFallback) ?: false
            } catch (e: URISyntaxException) {
                false
            }
        } else {
            false
        }

    /**
     * Opens [intent] if possible, otherwise loads its "browser_fallback_url" extra in the WebView
     * when that is an http(s) address.
     * Returns whether the intent was handled (by an app or fallback).
     */
    private fun handleIntentFallback(intent: Intent) =
        if (IntentLauncher.tryOpenIntent(this, intent)) {
            true
        } else {
            // Only http or https fallbacks are loaded; a missing or other-scheme fallback returns
            // false.
            intent.getStringExtra("browser_fallback_url")?.takeIf(URLUtil::isNetworkUrl)?.let { fallbackUrl ->
                binding.webView.loadUrl(fallbackUrl)
                true
            } ?: false
        }

    /**
     * Grants only the resources whose Android permissions permissionResolver finds granted in the
     * result map; a result with no pending request is ignored.
     */
    private fun onPermissionsResult(permissionToGrantedMap: Map<String, Boolean>) {
        permissionRequest?.run {
            grant(permissionResolver.filterGrantedResources(resources, permissionToGrantedMap))
            permissionRequest = null
        }
    }

    /**
     * Universal links open in their own activity with NEW_TASK and CLEAR_TASK, which replaces the
     * current task instead of navigating inside the WebView.
     */
    private fun openUniversalLink(url: String) =
        if (LinkNavigator.isUniversalLink(url)) {
            startActivity(
                coreUINavigator
                    .universalLinkActivity(requireContext(), url)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
            )
            true
        } else {
            false
        }

    /**
     * Null callback or a false answer both mean the URL is not intercepted.
     */
    private fun interceptUrl(url: String) = callback?.onUrlIntercept(url) == true

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // To debug WebView : chrome://inspect/#devtools.
        if (config.isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // Pages loaded over HTTPS may not pull in HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            mediaPlaybackRequiresUserGesture = false
            loadWithOverviewMode = true
        }
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(
                binding.webView,
                true
            )

        binding.webView.webChromeClient =
            object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    requestWebPermissions(request)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    callback?.onLoadProgress(newProgress)
                    // The bar shows while a page is loading and display is enabled; for example 40
                    // shows it, 100 or a disabled flag hides it.
                    binding.progressBar.run {
                        progress = newProgress
                        visibility =
                            if (newProgress < 100 && isDisplayProgress) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    if (title == null) {
                        activity?.title = view.title
                    }
                }

                // Returning true tells the WebView that the fragment now owns filePathCallback and
                // will answer it through launchFileChooser.
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    launchFileChooser(filePathCallback, fileChooserParams)
                    return true
                }
            }

        binding.webView.webViewClient = WebClient()
        // Only the URL is used; MIME type, user agent and content length are ignored.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            val request = buildDownloadRequest(url)

            // A null request means the URL could not be turned into a download, so the failure
            // toast is shown and no callback fires.
            if (request != null) {
                val downloadManager =
                    requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)

                context?.showToast(StringRes.downloadStarted, Toast.LENGTH_LONG)
                callback?.onDownloadStarted()
            } else {
                context?.showToast(StringRes.downloadFailed, Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Inner so it can reach the fragment's binding, callback and handler methods.
     */
    private inner class WebClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            showSslDialog(handler)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            // Handlers run in order and the first that returns true stops the rest; if all return
            // false the WebView loads the URL itself.
            return shouldOverrideUrl(url) || openUniversalLink(url) || interceptUrl(url) ||
                handleIntentUrl(url) || handleExternalUrl(url) || overrideUrlByCallback(url)
        }
    }

    /**
     * Called from onCreateView before any view exists, so it uses only the arguments, logs whether
     * Play services are available, opens the sanitized URL externally and notifies the host.
     */
    private fun showWebViewUnavailable(cause: Throwable) {
        val sanitizedUrl = arguments?.getString("url")?.let(CollectionUtils::sanitizeUrl)
        Logger.error(
            IllegalStateException(
                "WebView unavailable, play services available: ${context?.isPlayServicesAvailable()}", cause
            )
        )
        sanitizedUrl?.let { openInBrowser(it) }
        callback?.onWebViewUnavailable()
    }

    /**
     * Offers the current page as a VIEW intent in a chooser; nothing happens when no page is
     * loaded.
     */
    private fun shareCurrentUrl() {
        binding.webView.url
            ?.let { url ->
                Intent.createChooser(
                    Intent(Intent.ACTION_VIEW, CollectionUtils.parseUri(url)),
                    getString(StringRes.shareChooserTitle)
                )
            }
            ?.let { IntentLauncher.tryOpenIntent(this, it) }
    }

    /**
     * A toast is the only feedback when no app can open the URL.
     */
    private fun openInBrowser(url: String) {
        if (!IntentLauncher.tryOpenUrl(this, url)) {
            context?.showToast(StringRes.linkOpenFailed)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Tints the progress bar with the accent color on top of the base coloring.
        binding.progressBar.progressTintList = ColorStateList.valueOf(coloring.accentColor)
    }

    /**
     * DownloadManager.Request rejects URIs that are not http or https with
     * IllegalArgumentException; that case is logged and turned into null.
     */
    private fun buildDownloadRequest(url: String): DownloadManager.Request? {
        return try {
            DownloadManager.Request(CollectionUtils.parseUri(url)).apply {
                setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
            }
        } catch (e: IllegalArgumentException) {
            // Invalid URI - return null
            Logger.error(e)
            null
        }
    }

    private fun launchFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ) {
        this.filePathCallback?.onReceiveValue(null) // Cancel any pending request
        this.filePathCallback = filePathCallback
        fileChooserLauncher.launch(
            FileChooserRequest(
                acceptTypes = fileChooserParams.acceptTypes.toList(),
                allowMultiple = fileChooserParams.mode ==
                    WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            )
        )
    }

    private fun requestWebPermissions(request: PermissionRequest) {
        // Stored before launching so onPermissionsResult can find the request when the result
        // comes back.
        permissionRequest = request
        permissionLauncher.launch(permissionResolver.getPermissionsFor(request.resources))
    }

    /**
     * False when there is no view, so a host can call it before deciding whether to pop the
     * fragment.
     */
    fun canGoBack(): Boolean = view != null && binding.webView.canGoBack()

    /**
     * Reads binding directly, so callers should check canGoBack first.
     */
    fun goBack() {
        binding.webView.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed for the share item; the menu callbacks below are only called when this is set.
        setHasOptionsMenu(true)
        callback = activity as? WebViewCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(StringIds.webViewMenu, menu)
    }

    /**
     * The share item is hidden when the toolbar is disabled by the arguments.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(ViewIds.actionShare).isVisible = isDisplayToolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.actionShare -> {
                shareCurrentUrl()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // No view when the web view could not be inflated.
        if (view != null) binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView stops its timers and media while the fragment is not in front.
        if (view != null) binding.webView.onPause()
    }
}
