package com.dravono.apps.core.ui.web.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** The web view screen for a link: a page loads in its web view, a document goes to another app. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * A getter, so the application context is fetched again on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(url: String): WebViewActivity {
        val intent = WebViewActivity.createIntent(app, url, "Agenda")
        val activity = openActivity(WebViewActivity::class.java, intent)
        // Idling the main looper lets the screen's start-up work, including its first load, run
        // before the checks.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Depth-first search through the view tree; returns the first WebView found, or null.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    /** The page in [activity] follows [url], as a tap on a link does. */
    private fun follow(activity: WebViewActivity, url: String): Boolean {
        val webView = activity.window.decorView.findWebView()!!
        val uri = Uri.parse(url)
        // Hand-made request for a main-frame GET with a user gesture, not a redirect, and without
        // headers.
        val request = object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returns the client's decision; true means the app handles the link and the web view does
        // not load it.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
    }

    @Test
    fun pageLinkLoadsInTheWebView() {
        val activity = open("https://www.example.org/agenda")

        val webView = activity.window.decorView.findWebView()!!
        assertEquals("https://www.example.org/agenda", shadowOf(webView).lastLoadedUrl)
        assertEquals("Agenda", activity.toolbar?.title?.toString())
    }

    @Test
    fun documentLinkOpensInAnotherApp() {
        val activity = open("https://www.example.org/floorplan.pdf")

        // No URL was ever loaded into the web view for the document link.
        assertNull(shadowOf(activity.window.decorView.findWebView()!!).lastLoadedUrl)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.example.org/floorplan.pdf", started.dataString)
    }

    @Test
    fun intentLinkOpensAsABrowsableLinkNotTheComponentItNames() {
        val activity = open("https://www.example.org/agenda")

        // The link names the https scheme and an explicit component.
        follow(activity, "intent://www.example.org/agenda#Intent;scheme=https;component=org.example.other/.Target;end")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.example.org/agenda", started.dataString)
        // The component named in the link is not kept on the started intent.
        assertNull(started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun malformedIntentLinkIsHandledAsALinkItCannotOpen() {
        val activity = open("https://www.example.org/agenda")
        // "day=2" is not an intent URI key and has no typed-extra prefix such as "S.", so the link
        // cannot be parsed as an intent.
        val url = "intent://www.example.org/agenda#Intent;scheme=https;day=2;end"

        // true: the client consumes the link, so the web view does not load it either.
        assertTrue(follow(activity, url))

        // The whole raw link, not a parsed form of it, is passed on as the started intent's data.
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
