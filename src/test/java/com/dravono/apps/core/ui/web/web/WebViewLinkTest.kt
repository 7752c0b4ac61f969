package com.dravono.apps.core.ui.web.web

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.core.ui.utils.LinkNavigator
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

        LinkNavigator.openLink(context, url)

        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra(WebViewActivity.KEY_URL_EXTRA))
    }
}
