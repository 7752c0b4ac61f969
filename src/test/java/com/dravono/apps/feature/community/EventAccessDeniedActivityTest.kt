package com.dravono.apps.feature.community

import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity.EventAccessDeniedActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule

/** An event the user may not enter: the refusal screen, whose Continue goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class EventAccessDeniedActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun continue_opensTheMainScreen() {
        val intent = EventAccessDeniedActivityLauncher.createIntent(ApplicationProvider.getApplicationContext())
        val denied = Robolectric.buildActivity(EventAccessDeniedActivity::class.java, intent).setup().get()
        denied.findViewById<android.view.View>(com.dravono.apps.feature.community.R.id.continueButton)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(denied).nextStartedActivity?.component?.className)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
