/*
 * Robolectric tests of the settings screen reached from the Me tab, driven through the real main
 * activity against the backend held by the class rule. Each test first calls openSettings to sign
 * in, switch the bottom navigation, click the settings button and locate the SettingsFragment. It
 * then taps Compose elements by their text, or toggles one, and checks the outcome. The outcome is
 * read from AppCompat's default night mode, the started intents, the backend's stored user record
 * and received operations, or the latest toast. network rewrites the shadowed connectivity
 * manager's active network, so it runs after openSettings and before the toggle whose result
 * depends on it.
 */
package com.dravono.apps.android.ui.me.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Window
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.me.language.LanguageFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import testing.ComposeTaps
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.waitUntil
import org.junit.ClassRule
import testing.BackendRule
import testing.find

/** Settings (from the Me tab): theme mode, app language, online status, email notifications. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * JUnit runs this after each test even when an assertion fails, so the cleanup in
     * testing.closeScreens is never skipped.
     */
    @After
    fun closeScreens() = testing.closeScreens()

    /** Signs alice in, opens the Me tab and taps Settings. */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = signInAndOpenMain()
        // Robolectric's main looper is paused, so work posted during sign-in only runs once it is
        // idled, before the tab switch.
        ShadowLooper.idleMainLooper()
        // Setting the selected item id fires the navigation listener as a tap would, which shows
        // the tab holding the settings button clicked next.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        ShadowLooper.idleMainLooper()
        main.requireViewById<android.view.View>(R.id.buttonSettings).performClick()
        // Idling for 100 ms advances the paused clock, so posts delayed up to that long, such as a
        // fragment transaction, also run before the lookup.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // find gives null when no SettingsFragment is attached, so the !! fails the test here
        // rather than at a later step.
        return main to find(main.supportFragmentManager, SettingsFragment::class.java)!!
    }

    @Test
    fun themeMode_chosen_isKeptInPreferencesAndApplied() {
        val (main, settings) = openSettings()
        // Automatic (the default is light): the system's mode, light here, so nothing is recreated.
        ComposeTaps.tap(settings.requireView(), "Automatic")
        // The tap must already have switched AppCompat's default night mode to follow the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // nextStartedActivity removes each intent it returns and gives null when none is left, so
        // this sequence drains every launch so far, in order.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        // The list of launched class names is the failure message, showing what started instead of
        // the main activity.
        assertTrue(started.toString(), MainActivity::class.java.name in started)
        // Read back from the preferences.
        val viewModel = ViewModelProvider(settings)[SettingsViewModel::class.java]
        viewModel.loadSettings()
        // The load's result is delivered through posted work, so the looper is idled before states
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(ThemeMode.AUTOMATIC, viewModel.states.value!!.themeMode)
    }

    @Test
    fun language_pickedAndSaved_isSentToTheBackendKeptAndApplied() {
        val (main, settings) = openSettings()
        ComposeTaps.tap(settings.requireView(), "Language")
        ShadowLooper.idleMainLooper()
        val language = find(main.supportFragmentManager, LanguageFragment::class.java)!!
        val list = language.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView that was never measured lays out no rows; a 20000 px tall layout binds
        // enough rows to include the French entry.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // first throws NoSuchElementException when no laid-out row shows that native name, which
        // fails the test.
        val french = (0 until list.childCount).map { list.getChildAt(it) }.first {
            it.findViewById<android.widget.TextView>(R.id.languageNativeText)?.text == "Français"
        }
        french.performClick()
        // The save action is fed straight into the activity's menu callback, with a RoboMenuItem
        // carrying its id.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.actionSave))
        val started = mutableListOf<Intent>()
        // waitUntil reruns the block until it returns true; each pass moves newly started intents
        // into started, since each intent is returned only once.
        waitUntil("the main screen started again") {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == MainActivity::class.java.name }
        }
        // u1 is the signed-in user's id, the same one AccessRepositoryImplTest checks after login.
        assertEquals("fr_FR", backend!!.data.get("u1")!!["locale"])
        assertEquals(Locale("fr", "FR"), Locale.getDefault())
        // last picks the most recent launch if the main screen was started more than once.
        val restart = started.last { it.component?.className == MainActivity::class.java.name }
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing screens, so nothing shown in the previous
        // language stays behind the restarted main screen.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun emailNotifications_openTheWebAppsSettingsPage() {
        val (main, settings) = openSettings()
        val started = mutableListOf<Intent>()
        // The address comes with the app's config, from the backend.
        waitUntil("the web view started", { started }) {
            // The tap is repeated on every pass, so it takes effect once the address is available,
            // and stops when a WebViewActivity launch is seen.
            ComposeTaps.tap(settings.requireView(), "Manage email preferences")
            ShadowLooper.idleMainLooper()
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == WebViewActivity::class.java.name }
        }
        val page = started.last { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://app.example.com/settings", page.getStringExtra(WebViewActivity.KEY_URL_EXTRA))
    }

    /** The device's network: with internet access or without. */
    private fun network(internet: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // A new capabilities object starts empty, so with internet false the network reports no
        // internet capability at all.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // This replaces the capabilities of the currently active network, the one a connectivity
        // check on this manager would read.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun onlineStatus_switchedOff_isSavedToTheBackend() {
        val (_, settings) = openSettings()
        network(internet = true)
        ComposeTaps.toggle(settings.requireView())
        // The lambda rereads the backend on every call; waitUntil receives it both as its extra
        // argument and inside the condition.
        val hidden = { (backend!!.data.get("u1")!!["preferences"] as Map<*, *>)["hidePresenceStatus"] }
        waitUntil("hidePresenceStatus saved", hidden) { hidden() == true }
    }

    @Test
    fun onlineStatus_offline_isNotSentAndTheUserIsTold() {
        val (_, settings) = openSettings()
        network(internet = false)
        // This count, taken before the toggle, is the baseline; the last assertion requires it
        // unchanged, so no update may be sent while offline.
        val sent = backend!!.operations.count { it == "UpdateUserMutation" }
        ComposeTaps.toggle(settings.requireView())
        ShadowLooper.idleMainLooper()
        // The expected text is resolved from the string resource, so the check holds whatever
        // locale an earlier test left behind.
        assertEquals(settings.getString(R.string.error_universal_check_network_and_retry), ShadowToast.getTextOfLatestToast())
        assertEquals(sent, backend!!.operations.count { it == "UpdateUserMutation" })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * The delegate reads its value from the rule; the value is nullable, hence the !! at each
         * use.
         */
        private val backend by backendRule
    }
}
