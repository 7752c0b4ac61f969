/*
 * Tests how the login web screen handles the sign-in page's final redirect. Each test opens
 * LoginWebViewActivity, with or without performLogin, and finds its WebView. It plays a redirect
 * through testing.SignInPage, then checks the outcome. With both tokens and performLogin, the
 * activity signs in and finishes. With both tokens and no performLogin, it starts onboarding
 * without signing in. With a token missing, it does neither.
 */
package com.dravono.apps.feature.login

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.findWebView
import testing.openActivity

/**
 * The login web page: the sign-in page (a service not had here) ends by redirecting to
 * dravono://registration/signup with tokens; the page's own redirect is played to the WebView's client.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(performLogin: Boolean): Pair<LoginWebViewActivity, WebView> {
        val intent = LoginWebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), null, performLogin)
        val activity = openActivity(LoginWebViewActivity::class.java, intent)
        // Lets the activity finish its start-up work before its WebView is looked up.
        ShadowLooper.idleMainLooper()
        val webView = findWebView(activity.window.decorView)!!
        return activity to webView
    }

    private fun redirect(webView: WebView, url: String) = testing.SignInPage.follow(webView, url)

    @Test
    fun logIn_redirectWithTokens_signsInWithTheBackendsUserAndCloses() {
        val (activity, webView) = open(performLogin = true)
        // The activity has loaded a page into the WebView by the time it is shown.
        assertTrue(shadowOf(webView).lastLoadedUrl != null)
        // The redirect is built for the running backend, so the sign-in that follows talks to it.
        assertTrue(redirect(webView, testing.SignInPage.redirect(backend!!)))
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 s, idling the looper every 20 ms, because signing in runs asynchronously
        // before the activity finishes.
        while (!activity.isFinishing && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(activity.isFinishing)
        assertTrue(activity.accessRepository.isLoggedIn())
        // The signed-in user is the one the backend returns, checked by its primary email.
        assertEquals("alice@example.com", activity.accessRepository.selfUser?.primaryEmail)
    }

    @Test
    fun signUp_redirectWithoutPerformLogin_opensOnboardingWithTheTokens() {
        val (activity, webView) = open(performLogin = false)
        // The redirect carries both tokens, but without performLogin it leads to onboarding, not
        // to a sign-in.
        assertTrue(redirect(webView, "dravono://registration/signup?access_token=a&refresh_token=r"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignupOnboardingActivity::class.java.name, next.component?.className)
        assertFalse(activity.accessRepository.isLoggedIn())
    }

    @Test
    fun redirectWithoutTokens_isNotTakenAsALogin() {
        val (activity, webView) = open(performLogin = true)
        // A redirect with only the access token must neither sign in nor close the screen.
        redirect(webView, "dravono://registration/signup?access_token=a")
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        assertFalse(activity.accessRepository.isLoggedIn())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
