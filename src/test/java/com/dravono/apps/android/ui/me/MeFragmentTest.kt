/*
 * Tests the Me tab of the main screen. openMeTab signs alice in through the repository of a
 * MainActivity that is only created, opens a fresh MainActivity and selects the Me tab. It then
 * drops the activities started so far and finds MeFragment anywhere in the fragment tree. Tests
 * click the tab's buttons and read the intents started afterwards. Compose dialogs are tapped
 * through ComposeTaps after the looper has run 100 ms. The local waitFor gives up after 10 s
 * without failing, so each test asserts its condition again afterwards.
 */
package com.dravono.apps.android.ui.me

import android.content.Intent
import android.view.View
import java.util.concurrent.TimeUnit
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.ComposeTaps
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** The Me tab of the main screen: my card, a legal page, log out, rate the app, log in when signed out; a revoked session. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Polls the condition, idling the main looper and sleeping 20 ms between checks, then idles
     * once more to run work posted by the last check.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
    }

    /** Forgets the screens started so far (the signed-out first screen opened the welcome pages). */
    private fun drainStarted() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()

    /**
     * Depth-first: a fragment that is not a MeFragment has its child fragments searched before the
     * next sibling; null when none is found.
     */
    private fun find(fm: FragmentManager): MeFragment? = fm.fragments.firstNotNullOfOrNull {
        it as? MeFragment ?: find(it.childFragmentManager)
    }

    private fun openMeTab(): Pair<MainActivity, MeFragment> {
        // Created only to reach accessRepository; it is never resumed.
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val main = openActivity(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        ShadowLooper.idleMainLooper()
        // After this, started intents come only from the test's own clicks.
        drainStarted()
        return main to find(main.supportFragmentManager)!!
    }

    @Test
    fun logOut_confirmed_signsOutAndOpensWelcome() {
        val (main, me) = openMeTab()
        val root = me.requireView() as android.view.ViewGroup
        val before = root.childCount
        me.requireView().requireViewById<View>(R.id.logoutButton).performClick()
        // The log-out prompt is added as a ComposeView after the existing children; with nothing
        // added, getChildAt returns null and the check fails.
        assertTrue(root.getChildAt(before) is ComposeView)
        // 100 ms of looper time lets the prompt compose before it is tapped.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        ComposeTaps.tap(me.requireView(), "Log out")
        val started = mutableListOf<String?>()
        // nextStartedActivity consumes each intent, so the class names are collected across polls.
        waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            WelcomeActivity::class.java.name in started && !main.accessRepository.isLoggedIn()
        }
        assertTrue(WelcomeActivity::class.java.name in started)
        assertFalse(main.accessRepository.isLoggedIn())
    }

    @Test
    fun myCard_showsTheBackendsProfile_andTermsOfUseOpensItsPage() {
        val (main, me) = openMeTab()
        val name = me.requireView().requireViewById<TextView>(R.id.textViewFullName)
        // The name comes from the backend's profile, so this waits for it to load.
        waitFor { name.text == "Alice Martin" }
        assertEquals("Alice Martin", name.text)
        assertEquals("Harbour Apps", me.requireView().requireViewById<TextView>(R.id.textViewCompany).text)
        me.requireView().requireViewById<View>(R.id.buttonTermsOfUse).performClick()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        // lastOrNull keeps the latest web page started, ignoring any earlier screens.
        val page = started.lastOrNull { it.component?.className == WebViewActivity::class.java.name }
        assertNotNull(started.map { it.component?.className }.toString(), page)
        // The page must be opened with the terms-of-use URL from resources.
        assertEquals(me.getString(R.string.url_terms_of_use), page!!.getStringExtra(WebViewActivity.KEY_URL_EXTRA))
    }

    @Test
    fun meTab_showsTheAppsVersion() {
        val (_, me) = openMeTab()
        // An exact string, so any change to the shown app name or version numbers breaks it.
        assertEquals("Dravono 4.83.0-1 / 483001", me.requireView().requireViewById<TextView>(R.id.appInfo).text.toString())
    }

    @Test
    fun rateTheApp_notReally_opensAFeedbackEmail() {
        val (main, me) = openMeTab()
        me.requireView().requireViewById<View>(R.id.buttonRateApp).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        ComposeTaps.tap(me.requireView(), "Not really")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        // single() fails when no email intent or more than one was started.
        val email = started.single { it.action == Intent.ACTION_SENDTO }
        assertEquals("feedback@app.clientevent.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun signedOut_offersLogInOnly() {
        // Opened without signing in.
        val main = openActivity(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        ShadowLooper.idleMainLooper()
        val me = find(main.supportFragmentManager)!!.requireView()
        // Signed out, log out is hidden and log in is shown.
        assertFalse(me.requireViewById<View>(R.id.logoutButton).isVisible)
        me.requireViewById<View>(R.id.loginButton).also { assertTrue(it.isVisible) }.performClick()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginWebViewActivity::class.java.name in started)
    }

    @Test
    fun sessionRevoked_nextRequestOpensSessionExpired() {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val main = openActivity(MainActivity::class.java)
        ShadowLooper.idleMainLooper()
        drainStarted()
        // After this the backend refuses the tokens alice holds.
        backend!!.data.revokeTokens()
        // The tab switch makes the next backend request, which is expected to be refused.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        val started = mutableListOf<String?>()
        waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            SessionExpiredActivity::class.java.name in started
        }
        assertTrue(started.toString(), SessionExpiredActivity::class.java.name in started)
        // The refused request must also have signed the user out.
        assertFalse(main.accessRepository.isLoggedIn())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
