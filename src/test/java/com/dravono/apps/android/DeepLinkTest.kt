package com.dravono.apps.android

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.web.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule
import testing.signIn

/** Links opened in the app: one of the universal link patterns DravonoApp registers opens the app's main screen, another link the web view. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun universalLink_opensInApp_webLinkInWebView() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val link = "https://app.clientevent.example/event/e1/chatroom/ch1?utm=mail"
        LinkNavigator.openLink(main, link)
        val inApp = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, inApp.component?.className)
        assertEquals(Intent.ACTION_VIEW, inApp.action)
        assertEquals(link, inApp.dataString)

        LinkNavigator.openLink(main, "https://app.clientevent.example/terms-of-use")
        assertEquals(WebViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
