package com.dravono.apps.android.ui.me

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore

/** The Me tab of the signed-in main screen: log out. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
    }

    private fun find(fm: FragmentManager): MeFragment? = fm.fragments.firstNotNullOfOrNull {
        it as? MeFragment ?: find(it.childFragmentManager)
    }

    private fun openMeTab(): Pair<MainActivity, MeFragment> {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        ShadowLooper.idleMainLooper()
        return main to find(main.supportFragmentManager)!!
    }

    @Test
    fun logOut_confirmed_signsOutAndOpensWelcome() {
        val (main, me) = openMeTab()
        val root = me.requireView() as android.view.ViewGroup
        val before = root.childCount
        me.requireView().requireViewById<View>(R.id.logoutButton).performClick()
        assertTrue(root.getChildAt(before) is ComposeView)
        // The dialog's confirm button calls the fragment's view model.
        ViewModelProvider(me)[MeViewModel::class.java].logOut()
        // The main screen started the terms prompt first; the screens are read in the order started.
        val started = mutableListOf<String?>()
        waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            WelcomeActivity::class.java.name in started && !main.accessRepository.isLoggedIn()
        }
        assertTrue(WelcomeActivity::class.java.name in started)
        assertFalse(main.accessRepository.isLoggedIn())
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() { backend?.close() }
    }
}
