/*
 * Tests the sign-up onboarding against a backend fake shared by the class. The onboarding is
 * opened either straight from SignInPage tokens or through Welcome, then Log in, then the web
 * page's redirect. Fields written on user u1 before opening decide whether the first page is the
 * profile page or the photo page. The tests move on by tapping the title on the profile page and
 * the subtitle on the photo page, and they wait with idleUntil until the next page's view exists
 * or the activity finishes. Results are read from the main screen, the pager's page count or the
 * access repository's signed-in user.
 */
package com.dravono.apps.legacy.phone

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.legacy.views.InputRoundedCornerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dravono.apps.legacy.unboarding.PhotoOnboardingFragment
import com.dravono.apps.legacy.unboarding.ProfileOnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.SignInPage
import org.junit.ClassRule
import testing.BackendRule
import testing.idleUntil
import testing.findWebView
import testing.openActivity
import testing.waitFor

/** Sign-up onboarding, opened by the sign-up web page's redirect with tokens: profile, photo, then the main screen whose Me tab shows the profile. */
@RunWith(RobolectricTestRunner::class)
class SignupOnboardingActivityTest {

    /** Frames run as the clock advances: the Lottie animations otherwise run frames without end at one instant. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Runs the shared closeScreens helper after each test.
     */
    @After
    fun closeScreens() = testing.closeScreens()

    /** Alice without an organization: her profile is incomplete, so onboarding starts with the profile page. */
    private fun openOnboarding(): SignupOnboardingActivity {
        @Suppress("UNCHECKED_CAST")
        (backend!!.data.get("u1") as MutableMap<String, Any?>)["organization"] = null
        // tokens gives the access token first, but createIntent takes the refresh token before the
        // access token.
        val (access, refresh) = SignInPage.tokens(backend!!)
        val intent = SignupOnboardingActivity.createIntent(ApplicationProvider.getApplicationContext(), refresh, access, true)
        val activity = openActivity(SignupOnboardingActivity::class.java, intent)
        // Waits for the fragment's view and not only the fragment, because it can be added before
        // its view exists.
        idleUntil { page<ProfileOnboardingFragment>(activity)?.view != null }
        return activity
    }

    /**
     * Returns the first fragment of type F in the activity's fragment manager, or null.
     */
    private inline fun <reified F> page(activity: SignupOnboardingActivity): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /** Welcome -> Log in -> the sign-up page's redirect: the onboarding it opens, once its first page [F] shows. */
    private inline fun <reified F : Fragment> signUpFromWelcome(): SignupOnboardingActivity {
        val welcome = openActivity(WelcomeActivity::class.java, WelcomeActivity.createIntent(ApplicationProvider.getApplicationContext()))
        welcome.requireViewById<View>(R.id.loginButton).performClick()
        // The click only records an intent, so the login screen is opened from that recorded
        // intent.
        val login = openActivity(LoginWebViewActivity::class.java, shadowOf(welcome).nextStartedActivity)
        // Idles so the login web view's pending work runs before the redirect is followed.
        ShadowLooper.idleMainLooper()
        assertTrue(SignInPage.follow(findWebView(login.window.decorView)!!, SignInPage.redirect(backend!!)))
        val activity = openActivity(SignupOnboardingActivity::class.java, shadowOf(login).nextStartedActivity)
        idleUntil { page<F>(activity)?.view != null }
        return activity
    }

    @Test
    fun signUp_fromWelcome_profileThenPhoto_lastNameAndCompanyShowOnTheMeTab() {
        // A new account: no company yet, so onboarding starts with the profile page.
        @Suppress("UNCHECKED_CAST")
        (backend!!.data.get("u1") as MutableMap<String, Any?>)["organization"] = null
        val activity = signUpFromWelcome<ProfileOnboardingFragment>()
        val profile = page<ProfileOnboardingFragment>(activity)!!.requireView()
        // Judging by the name and company checked at the end, the third input takes the last name
        // and the fourth the company.
        profile.requireViewById<InputRoundedCornerView>(R.id.thirdInput).setText("Marin")
        profile.requireViewById<InputRoundedCornerView>(R.id.fourthInput).setText("Quay Studio")
        profile.requireViewById<View>(R.id.title).performClick()
        idleUntil { page<PhotoOnboardingFragment>(activity)?.view != null }
        page<PhotoOnboardingFragment>(activity)!!.requireView().requireViewById<TextView>(R.id.subtitle).performClick()
        // Waits until onboarding finishes, then opens the main screen from the intent it started.
        idleUntil { activity.isFinishing }
        val main = openActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity)
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        // Polls until the full name reads "Alice Marin", the account's first name joined with the
        // typed last name. The company is read only after that.
        waitFor { main.findViewById<TextView>(R.id.textViewFullName)?.takeIf { it.text == "Alice Marin" } }
        assertEquals("Quay Studio", main.requireViewById<TextView>(R.id.textViewCompany).text)
    }

    /** An account with job and company (no photo: onboarding shows the photo page, skipped): the signed-in user's position is the job. */
    @Test
    fun signUp_withJobAndCompany_signedInUsersPositionIsTheJob() {
        @Suppress("UNCHECKED_CAST")
        (backend!!.data.get("u1") as MutableMap<String, Any?>).putAll(mapOf("jobTitle" to "Harbour pilot", "organization" to "Quayside Tugs Ltd"))
        val activity = signUpFromWelcome<PhotoOnboardingFragment>()
        page<PhotoOnboardingFragment>(activity)!!.requireView().requireViewById<TextView>(R.id.subtitle).performClick()
        idleUntil { activity.isFinishing }
        // The user's position comes from jobTitle and the company from organization.
        assertEquals(listOf("Harbour pilot", "Quayside Tugs Ltd"), activity.accessRepository.selfUser!!.let { listOf(it.position, it.company) })
    }

    @Test
    fun profile_emptyFirstName_isRefused() {
        val activity = openOnboarding()
        val profile = page<ProfileOnboardingFragment>(activity)!!.requireView()
        // A first name of only spaces is refused as empty.
        profile.requireViewById<com.dravono.apps.legacy.views.InputRoundedCornerView>(R.id.firstInput).setText("  ")
        profile.requireViewById<View>(R.id.title).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.first_name_error), ShadowToast.getTextOfLatestToast())
        // One page means the photo page was never added. After a valid profile the count is 2, as
        // the rotation test checks.
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
    }

    /** Turning the device on the photo page keeps the pages shown so far: the flow does not start again. */
    @Test
    fun rotation_onThePhotoPage_keepsThePagesShownSoFar() {
        @Suppress("UNCHECKED_CAST")
        (backend!!.data.get("u1") as MutableMap<String, Any?>)["organization"] = null
        val (access, refresh) = SignInPage.tokens(backend!!)
        val intent = SignupOnboardingActivity.createIntent(ApplicationProvider.getApplicationContext(), refresh, access, true)
        // Builds the controller directly so the configuration change can be applied to it, and the
        // finally block closes it.
        val controller = Robolectric.buildActivity(SignupOnboardingActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            idleUntil { page<ProfileOnboardingFragment>(activity)?.view != null }
            val profile = page<ProfileOnboardingFragment>(activity)!!.requireView()
            profile.requireViewById<InputRoundedCornerView>(R.id.thirdInput).setText("Marin")
            profile.requireViewById<InputRoundedCornerView>(R.id.fourthInput).setText("Quay Studio")
            profile.requireViewById<View>(R.id.title).performClick()
            idleUntil { page<PhotoOnboardingFragment>(activity)?.view != null }
            // configurationChange recreates the activity, so the check below reads
            // controller.get() and not the old instance.
            controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
            ShadowLooper.idleMainLooper()
            assertEquals(2, controller.get().requireViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        } finally {
            controller.close()
        }
    }

    /**
     * One backend for all tests in the class; each test's edits to u1 stay in it.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
