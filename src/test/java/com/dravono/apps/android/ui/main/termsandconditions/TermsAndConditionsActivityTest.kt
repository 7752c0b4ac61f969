/*
 * Signs alice in and opens the main screen, picks the terms prompt's intent out of the activities
 * it started, and builds TermsAndConditionsActivity with that intent. The test checks that the
 * accept button needs both boxes, and that accepting closes the prompt and records the agreement
 * at the backend.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.widget.Button
import android.widget.CheckBox
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.waitUntil
import org.junit.ClassRule
import testing.BackendRule

/** The terms prompt the main screen opens for a user who has not agreed yet. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsActivityTest {

    /**
     * Clears the WorkManager instance so the next test does not get this one's.
     */
    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Signs alice in and opens the main screen, which starts the terms prompt. */
    private fun openTerms(): TermsAndConditionsActivity {
        val main = signInAndOpenMain()
        var intent: android.content.Intent? = null
        waitUntil("the terms prompt started") {
            // Drains the started intents up to the prompt's; the sequence ends at the first null,
            // and the wait then tries again.
            intent = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == TermsAndConditionsActivity::class.java.name }
            intent != null
        }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(TermsAndConditionsActivity::class.java, intent).setup().get()
    }

    @Test
    fun bothBoxesChecked_accept_isSentAndClosesThePrompt() {
        val terms = openTerms()
        val accept = terms.requireViewById<Button>(R.id.acceptButton)
        terms.requireViewById<CheckBox>(R.id.termsOfUseCheckBox).performClick()
        // One checked box leaves accept disabled.
        assertFalse(accept.isEnabled)
        terms.requireViewById<CheckBox>(R.id.privacyPolicyCheckBox).performClick()
        assertTrue(accept.isEnabled)
        accept.performClick()
        waitUntil("the prompt closed") { terms.isFinishing }
        // The agreement is stored on user u1's record.
        assertNotNull(backend!!.data.get("u1")!!["termsAgreedOn"])
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
