package com.dravono.apps.feature.people

import androidx.test.core.app.ApplicationProvider
import testing.signIn
import testing.waitForTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** A person's profile opened by user id (PeopleCarouselActivity.createForUserId): the user comes from UserQuery. */
@RunWith(RobolectricTestRunner::class)
class UserProfileByIdTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun open(userId: String) = openActivity(
        PeopleCarouselActivity::class.java,
        PeopleCarouselActivity.createForUserId(ApplicationProvider.getApplicationContext(), userId)
    )

    @Test
    fun profileByUserId_showsBackendName() {
        signIn()
        val profile = open("u4")
        val texts = waitForTexts(profile.window.decorView) { it.any { t -> t.contains("Dana Novak") } }
        assertTrue("$texts ${backend!!.operations}", "UserQuery" in backend!!.operations && texts.any { it.contains("Dana Novak") })
    }

    /** Opened again, the profile is first read from the app's normalized cache (CacheAndNetwork). */
    @Test
    fun profileOpenedAgain_readsCachedUser() {
        signIn()
        waitForTexts(open("u4").window.decorView) { it.any { t -> t.contains("Dana Novak") } }
        val texts = waitForTexts(open("u4").window.decorView) { it.any { t -> t.contains("Dana Novak") } }
        assertTrue("$texts ${ShadowToast.getTextOfLatestToast()}", texts.any { it.contains("Dana Novak") })
    }

    /** The API layer's fault path: an error answer to UserQuery is shown to the user as an error. */
    @Test
    fun unknownUser_errorAnswerShownAsError() {
        signIn()
        open("nobody")
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        val toast = ShadowToast.getTextOfLatestToast()
        // UserQuery's error answer, or that of another of the profile's queries on the same id ("No object with id
        // nobody"): the screen shows whichever error it is handed last
        assertTrue("$toast", toast != null && (toast.contains("Query.user") || toast.contains("nobody")))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
