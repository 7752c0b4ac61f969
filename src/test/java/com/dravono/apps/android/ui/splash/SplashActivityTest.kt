package com.dravono.apps.android.ui.splash

import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/**
 * The program's start: the manifest's DravonoApp builds its Hilt graph, and SplashActivity sends a
 * signed-out user to the welcome pages and a signed-in one to the main screen, 400 ms later.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** DravonoApp initialises WorkManager once per process; each test starts the app anew. */
    @After
    fun closeScreens() = testing.closeScreens()

    private fun nextScreenAfterSplash(): String? {
        val splash = openActivity(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun signedOut_opensWelcome() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is DravonoApp)
        assertEquals(WelcomeActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun signedIn_opensMain() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        assertEquals(MainActivity::class.java.name, nextScreenAfterSplash())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
