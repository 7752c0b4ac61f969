/*
 * Drives the event registration web page in Robolectric, once from the welcome screen's guest
 * button through a community and an event to Register, and once by opening the page directly. Both
 * tests load RegistrationWebViewActivity, hand a redirect to its WebView through
 * SignInPage.follow, then check how the activity finished and whether accessRepository reports a
 * login. A class-wide BackendRule supplies the backend, frames are paused before each test and
 * screens are closed after it.
 */
package com.dravono.apps.feature.login

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import org.robolectric.shadows.ShadowChoreographer
import testing.clickableWith
import testing.idleUntil
import testing.waitFor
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

/** Registering for an event: a guest on the event taps Register; its web page ends by redirecting with the new user's tokens. */
@RunWith(RobolectricTestRunner::class)
class RegistrationWebViewActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Opens the registration page from its intent for event e1 and idles the main looper so the
     * layout and its WebView exist; the !! fails the test when no WebView is found under the decor
     * view.
     */
    private fun open(): Pair<RegistrationWebViewActivity, WebView> {
        val intent = RegistrationWebViewActivity.createIntent(ApplicationProvider.getApplicationContext(), "e1", "harbour-tech-2026")
        val activity = openActivity(RegistrationWebViewActivity::class.java, intent)
        ShadowLooper.idleMainLooper()
        return activity to findWebView(activity.window.decorView)!!
    }

    /** Frames run as the clock advances: the welcome page's Lottie animations otherwise run frames without end at one instant. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun guestOnAnEvent_register_theRegistrationPagesRedirectSignsIn() {
        val welcome = openActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(ApplicationProvider.getApplicationContext()))
        val guest = welcome.requireViewById<View>(R.id.guestButton)
        idleUntil { guest.visibility == View.VISIBLE }
        guest.performClick()
        // Robolectric only records the intent the guest tap starts, so MainActivity is opened by
        // hand from it.
        val main = openActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
        waitFor { main.currentFragment()?.view?.clickableWith("Harbour Tech Community") }.performClick()
        waitFor { main.currentFragment()?.view?.clickableWith("Harbour Tech Summit 2026") }.performClick()
        // The lookup succeeds only once the current fragment is an EventFragment and its Register
        // button is shown, so an earlier screen or a hidden button keeps the wait going.
        val register = waitFor { (main.currentFragment() as? EventFragment)?.view?.findViewById<View>(R.id.registerButton)?.takeIf { it.isShown } }
        register.performClick()
        // nextStartedActivity takes each intent off the queue, so intents for other screens are
        // dropped while waiting for the registration page's.
        val page = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == RegistrationWebViewActivity::class.java.name } }
        val activity = openActivity(RegistrationWebViewActivity::class.java, page)
        ShadowLooper.idleMainLooper()
        // The redirect is built from the running backend, so the tokens it carries are ones that
        // backend accepts; afterwards the page must finish with RESULT_OK, return event e1 and
        // leave the user logged in.
        assertTrue(SignInPage.follow(findWebView(activity.window.decorView)!!, SignInPage.redirect(backend!!)))
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("e1", shadowOf(activity).resultIntent.getStringExtra(RegistrationWebViewActivity.RESULT_EVENT_ID))
        assertTrue(activity.accessRepository.isLoggedIn())
    }

    @Test
    fun redirectWithoutTokens_closesCancelled() {
        val (activity, webView) = open()
        // A registration redirect without tokens must finish the page at once, with no waiting, as
        // cancelled and leave no login.
        assertTrue(SignInPage.follow(webView, "dravono://registration/signup"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertFalse(activity.accessRepository.isLoggedIn())
    }

    companion object {
        /**
         * One backend serves the whole class as a ClassRule; backend is read from it by delegation
         * and is nullable, hence backend!! at each use.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
