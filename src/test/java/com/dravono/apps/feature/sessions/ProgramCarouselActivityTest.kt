package com.dravono.apps.feature.sessions

import android.widget.RatingBar
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.feature.sessions.SessionsTestSupport.signIn
import com.dravono.apps.feature.sessions.SessionsTestSupport.texts
import com.dravono.apps.feature.sessions.SessionsTestSupport.waitFor
import com.dravono.apps.feature.sessions.SessionsTestSupport.clickText
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.details.ProgramFragment
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import com.dravono.feature.sessions.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sessionresources.IdResources
import testing.TestKeyStore

/** A session's details, opened from the program list (ProgramCarouselActivity.startForPrograms). */
@RunWith(RobolectricTestRunner::class)
class ProgramCarouselActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun open(vararg ids: String): FragmentActivity {
        signIn()
        val intent = ProgramCarouselActivity.startForProgramId(ApplicationProvider.getApplicationContext(), ids[0], "e1")
        return Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup().get()
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun programFragment(activity: FragmentActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<ProgramFragment>().first { it.isResumed }

    private fun <T : View> find(type: Class<T>, v: View): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(type, v.getChildAt(it)) }
        else -> null
    }

    private fun openRate(activity: FragmentActivity, current: Float) {
        val nav = fragments(activity.supportFragmentManager).filterIsInstance<NavHostFragment>().first().navController
        nav.navigate(IdResources.sessionRate, SessionRateFragmentArgs(RateSessionData("p1", "Opening keynote", current, current, null), "e1").toBundle())
        waitFor { find(RatingBar::class.java, activity.window.decorView) != null }
    }

    @Test
    fun rate_sendsRating() {
        val activity = open("p1")
        openRate(activity, 0f)
        find(RatingBar::class.java, activity.window.decorView)!!.rating = 4f
        shadowOf(activity).clickMenuItem(R.id.saveRating)
        assertTrue(waitFor { "RateSessionMutation" in backend!!.operations })
    }

    @Test
    fun rate_unchangedIsNotSent() {
        val activity = open("p1")
        openRate(activity, 0f)
        val before = backend!!.operations.count { it == "RateSessionMutation" }
        shadowOf(activity).clickMenuItem(R.id.saveRating)
        assertFalse(waitFor { backend!!.operations.count { it == "RateSessionMutation" } > before })
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
