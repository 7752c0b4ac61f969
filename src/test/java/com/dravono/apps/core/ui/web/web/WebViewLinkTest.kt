/*
 * Checks two routes by which an outside web link opens WebViewActivity. One calls
 * LinkNavigator.openLink directly. The other clicks the URLSpan in a SwapTextView built from HTML.
 * Both expect an intent for WebViewActivity whose KEY_URL_EXTRA carries the URL unchanged, query
 * string included. The started intents are read from the application context's shadow.
 */
package com.dravono.apps.core.ui.web.web

import android.app.Application
import android.text.Html
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.widget.SwapTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web link that is not one of the app's own links opens in the app's web view screen, which is
 * handed the link's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewLinkTest {

    @Test
    fun webLinkOpensWebViewScreenWithTheUrl() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://www.example.org/agenda?day=2"

        // Started with the application context, whose shadow records the intent.
        LinkNavigator.openLink(context, url)

        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra(WebViewActivity.KEY_URL_EXTRA))
    }

    @Test
    fun htmlLinkInSwapTextViewOpensWebViewScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://www.example.org/agenda?day=2"
        val view = SwapTextView(context)
        // FROM_HTML_MODE_LEGACY turns the anchor into a URLSpan, and the SPANNABLE buffer keeps
        // that span on the view's text.
        view.setText(Html.fromHtml("See the <a href=\"$url\">agenda</a>", Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)

        (view.text as Spanned).getSpans(0, view.text.length, URLSpan::class.java).single().onClick(view)

        // The span's onClick, called above, is what a tap on the link calls; the intent recorded
        // here shows where the tap led.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra(WebViewActivity.KEY_URL_EXTRA))
    }
}
