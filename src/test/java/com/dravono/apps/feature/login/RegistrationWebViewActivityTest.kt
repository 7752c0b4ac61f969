package com.dravono.apps.feature.login

import android.app.Activity
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.SignInPage
import org.junit.ClassRule
import testing.BackendRule
import testing.findWebView
import testing.openActivity

/** Registering for an event through its web page, which ends by redirecting with the new user's tokens. */
@RunWith(RobolectricTestRunner::class)
class RegistrationWebViewActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(): Pair<RegistrationWebViewActivity, WebView> {
        val intent = RegistrationWebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), "e1", "harbour-tech-2026")
        val activity = openActivity(RegistrationWebViewActivity::class.java, intent)
        ShadowLooper.idleMainLooper()
        return activity to findWebView(activity.window.decorView)!!
    }

    @Test
    fun register_redirectWithTokens_signsInAndReturnsTheEvent() {
        val (activity, webView) = open()
        assertTrue(SignInPage.follow(webView, SignInPage.redirect(backend!!)))
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("e1", shadowOf(activity).resultIntent.getStringExtra(RegistrationWebViewActivity.RESULT_EVENT_ID))
        assertTrue(activity.accessRepository.isLoggedIn())
    }

    @Test
    fun redirectWithoutTokens_closesCancelled() {
        val (activity, webView) = open()
        assertTrue(SignInPage.follow(webView, "dravono://registration/signup"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertFalse(activity.accessRepository.isLoggedIn())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
