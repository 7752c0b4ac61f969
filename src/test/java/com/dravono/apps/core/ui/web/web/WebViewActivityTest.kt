package com.dravono.apps.core.ui.web.web

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(url: String): WebViewActivity {
        val intent = WebViewActivity.createIntent(app, url, "Agenda")
        val activity = openActivity(WebViewActivity::class.java, intent)
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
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

        assertNull(shadowOf(activity.window.decorView.findWebView()!!).lastLoadedUrl)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.example.org/floorplan.pdf", started.dataString)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
