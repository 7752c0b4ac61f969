package com.dravono.apps.android.ui.main.termsandconditions

import android.widget.Button
import android.widget.CheckBox
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore

/** The terms prompt the main screen opens for a user who has not agreed yet. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
    }

    /** Signs alice in and opens the main screen, which starts the terms prompt. */
    private fun openTerms(): TermsAndConditionsActivity {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().get()
        first.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var intent: android.content.Intent? = null
        waitFor {
            intent = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == TermsAndConditionsActivity::class.java.name }
            intent != null
        }
        assertNotNull(intent)
        return Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun bothBoxesChecked_accept_isSentAndClosesThePrompt() {
        val terms = openTerms()
        val accept = terms.requireViewById<Button>(R.id.acceptButton)
        terms.requireViewById<CheckBox>(R.id.termsOfUseCheckBox).performClick()
        assertFalse(accept.isEnabled)
        terms.requireViewById<CheckBox>(R.id.privacyPolicyCheckBox).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()
        waitFor { terms.isFinishing }
        assertTrue(terms.isFinishing)
        assertNotNull(backend!!.data.get("u1")!!["termsAgreedOn"])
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
