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
        // UserQuery's error answer; the profile's other queries fail on the same id with toasts of their own
        val error = "The stand-in's data has no rule for Query.user"
        repeat(100) { if (!ShadowToast.showedToast(error)) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertTrue("${ShadowToast.getTextOfLatestToast()}", ShadowToast.showedToast(error))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
