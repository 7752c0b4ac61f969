/*
 * Hosts a WebViewFragment in a container view and reacts to the callbacks it sends. onCreate sets
 * the binding's toolbar as the action bar. It then either builds a fragment from the intent extras
 * and the subclass's getUrl, or picks up the fragment the fragment manager restored, and keeps it
 * in webViewFragment. Back presses step back through the fragment's history before leaving the
 * activity, and load progress drives the activity's own progress bar. Download, external-app,
 * untrusted-SSL and unavailable-web-view events all finish the activity.
 */
package com.dravono.apps.core.ui.web.web

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.utils.setToolbarSubtitle
import app.binding.ActivityWebViewBinding
import app.res.ViewIds
import theme.Coloring

abstract class BaseWebViewActivity<S : ViewState, VM : BaseViewModel<S>> :
    MvvmActivity<S, VM>(),
    WebViewCallback,
    TempToolbarTitleListener {

    private val bindingDelegate = ActivityViewBindingDelegate(
        this,
        ActivityWebViewBinding::inflate
    )
    private val binding: ActivityWebViewBinding by bindingDelegate

    /**
     * Set in onCreate, and onBackPressed requires it to be non-null, so back handling depends on
     * onCreate having run first.
     */
    private var webViewFragment: WebViewFragment? = null

    private fun createWebViewFragment() =
        intent.extras?.let {
            WebViewFragment.newInstance(
                title = it.getString(KEY_TITLE),
                url = getUrl(),
                displayProgress = false,
                displayToolbar = it.getBoolean(KEY_DISPLAY_TOOLBAR, true),
                webViewContext = it.getParcelable<WebViewContext>("webviewcontext"),
            )
        } ?: WebViewFragment.newInstance(displayProgress = false)

    abstract fun getUrl(): String

    private fun attachWebViewFragment(): WebViewFragment {
        val fragment = createWebViewFragment()
        // commit() only schedules the transaction, so the fragment is returned before it is
        // attached to the container.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.webViewContainer,
                fragment
            )
            .commit()
        return fragment
    }

    override fun onBackPressed() {
        requireNotNull(webViewFragment).let {
            if (it.canGoBack()) {
                it.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onLoggedOut(isSessionRevoked: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager has already restored the fragment, so attaching a
        // new one would replace it and lose its state. The cast assumes the container holds a
        // WebViewFragment.
        webViewFragment = if (savedInstanceState == null) {
            attachWebViewFragment()
        } else {
            supportFragmentManager.findFragmentById(
                ViewIds.webViewContainer
            ) as WebViewFragment
        }
    }

    override fun onDownloadStarted() {
        finish()
    }

    override fun onExternalAppStarted() {
        finish()
    }

    override fun onLoadProgress(progress: Int) {
        // The bar hides at 100 or more. For example, 40 shows the bar at 40 and 100 hides it.
        binding.progressBar.isGone = progress >= 100
        binding.progressBar.progress = progress
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes the activity instead of going back in the web view's history.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSslNotTrusted() {
        finish()
    }

    override fun onWebViewUnavailable() {
        finish()
    }

    override val toolbar: Toolbar
        get() = binding.toolbarView

    override fun updateSubtitle(subTitle: CharSequence) {
        toolbar.setToolbarSubtitle(subTitle, currentColoring)
    }

    override fun updateTitle(title: String) {
        toolbar.title = title
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.progressBar.progressTintList = ColorStateList.valueOf(coloring.primaryColor)
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DISPLAY_TOOLBAR = "display_toolbar"

        /**
         * Holds only the title and the toolbar flag, so subclasses add the URL themselves, as
         * WebViewActivity.createBundle does.
         */
        fun createArgs(title: String?, displayToolbar: Boolean): Bundle {
            return Bundle().apply {
                putString(KEY_TITLE, title)
                putBoolean(KEY_DISPLAY_TOOLBAR, displayToolbar)
            }
        }
    }
}
