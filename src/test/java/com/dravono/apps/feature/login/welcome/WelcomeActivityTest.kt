/*
 * Opens WelcomeActivity under Robolectric against a class-wide BackendRule and checks the pager,
 * log in, guest mode and the legal text. The pager must hold one page per LottiePages entry with
 * the first animation loaded, log in must start LoginWebViewActivity, the guest button must appear
 * and enter guest mode before starting MainActivity, and the first clickable span of the legal
 * text must start a web page activity. Every test starts from welcome().
 */
package com.dravono.apps.feature.login.welcome

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.idleUntil
import testing.openActivity

/** The welcome pages: the animated pages, log in, guest mode and the legal links. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /** Frames run as the clock advances: the Lottie animations otherwise run frames without end at one instant. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Idling the main looper once lets the first layout and any posted work run before a test
     * looks up views.
     */
    private fun welcome(): WelcomeActivity {
        val activity = openActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(
            androidx.test.core.app.ApplicationProvider.getApplicationContext()))
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun pages_showTheirAnimations() {
        val activity = welcome()
        val pager = activity.requireViewById<ViewPager2>(R.id.pager)
        assertEquals(LottiePages.pages.size, pager.adapter!!.itemCount)
        val adapter = pager.adapter as LottiePagerAdapter
        // Pages are fragments created after layout, so the test idles until page 0 has a view; a
        // non-null composition then shows its Lottie file was loaded.
        idleUntil { adapter.getFragmentAt(0)?.view != null }
        val first = adapter.getFragmentAt(0)!!.requireView().requireViewById<LottieAnimationView>(R.id.animationView)
        idleUntil { first.composition != null }
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun logIn_opensTheLoginWebPage() {
        val activity = welcome()
        activity.requireViewById<View>(R.id.loginButton).performClick()
        assertEquals(LoginWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun guest_shownWhenTheBackendSuggestsEvents_opensMainInGuestMode() {
        val activity = welcome()
        val guest = activity.requireViewById<View>(R.id.guestButton)
        // Visibility depends on the backend's answer, so the test idles until the button shows;
        // the assert after it fails the test if the wait ended with the button still hidden.
        idleUntil { guest.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, guest.visibility)
        guest.performClick()
        assertTrue(activity.accessRepository.isInGuestMode())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun legalText_termsLinkOpensTheTermsPage() {
        val activity = welcome()
        val legal = activity.requireViewById<android.widget.TextView>(R.id.legalText)
        // Exactly two clickable spans are expected; spans[0] is taken as the terms link, and only
        // the WebViewActivity suffix of the started class name is checked.
        val spans = (legal.text as Spanned).getSpans(0, legal.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[0].onClick(legal)
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("WebViewActivity"))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
