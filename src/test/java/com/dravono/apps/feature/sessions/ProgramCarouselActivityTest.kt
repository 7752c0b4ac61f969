/*
 * Exercises a session's details in ProgramCarouselActivity against the class-rule backend: opened
 * straight by program id, from the event's program list, or as a playlist, then bookmarking, time
 * conflicts, the video player's script bridge and the rating form. Most tests sign in, start the
 * activity from an intent and poll with SessionsTestSupport.waitFor, then check texts on screen or
 * the operation names the backend recorded. Mutation counts are taken before an action because one
 * backend serves every test of the class. One rating test edits the backend's stored data in place
 * and restores it in a finally block.
 */
package com.dravono.apps.feature.sessions

import android.graphics.Color
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.webkit.WebView
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment
import com.dravono.apps.feature.videos.base.PlayerView
import com.dravono.apps.feature.videos.proxy.PlayerProxy
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import testing.signIn
import com.dravono.apps.feature.sessions.SessionsTestSupport.texts
import com.dravono.apps.feature.sessions.SessionsTestSupport.waitFor
import com.dravono.apps.feature.sessions.SessionsTestSupport.clickText
import testing.setOnline
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.details.ProgramFragment
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import com.dravono.feature.sessions.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import sessionresources.IdResources
import org.junit.ClassRule
import testing.BackendRule
import testing.texts
import testing.views
import testing.fragments
import testing.openActivity
import com.dravono.apps.feature.community.openEventView

/** A session's details, opened from the program list (ProgramCarouselActivity.startForPrograms). */
@RunWith(RobolectricTestRunner::class)
class ProgramCarouselActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Only the first id is used; every session here is opened in the event e1.
     */
    private fun open(vararg ids: String): FragmentActivity {
        signIn()
        val intent = ProgramCarouselActivity.startForProgramId(ApplicationProvider.getApplicationContext(), ids[0], "e1")
        return openActivity(ProgramCarouselActivity::class.java, intent)
    }

    /**
     * The carousel may hold several program pages; the resumed one is the page shown.
     */
    private fun programFragment(activity: FragmentActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<ProgramFragment>().first { it.isResumed }

    /**
     * Depth-first search that checks the view itself first, then its children in order, returning
     * the first match.
     */
    private fun <T : View> find(type: Class<T>, v: View): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(type, v.getChildAt(it)) }
        else -> null
    }

    private fun openRate(activity: FragmentActivity, current: Float, sessionId: String = "p1") {
        // The rating screen is reached by navigating the nav graph directly rather than through
        // the details' button.
        val nav = fragments(activity.supportFragmentManager).filterIsInstance<NavHostFragment>().first().navController
        // The current rating is passed in both of its two places, so a test can set it and then
        // change or keep it.
        nav.navigate(IdResources.sessionRate, SessionRateFragmentArgs(RateSessionData(sessionId, "Opening keynote", current, current, null), "e1").toBundle())
        // The RatingBar appearing marks the form as open.
        waitFor { find(RatingBar::class.java, activity.window.decorView) != null }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun details_showSpeakersAttendeesAndLinkedExhibitors() {
        val activity = open("p2")
        assertTrue(waitFor { texts(activity).containsAll(listOf("Building offline-first apps", "Room B", "Chen Wei", "Alice Martin", "Quayside Robotics")) })
        // The query's name in the backend's log shows the details came from the server.
        assertTrue("ProgramQuery" in backend!!.operations)
    }

    /** From the app's start: the event's Program tile, then a tap on [title] opens it in the carousel. */
    private fun openFromProgram(title: String): ProgramCarouselActivity {
        val list = openActivity(ProgramListActivity::class.java, openEventView("Program"))
        assertTrue(waitFor { title in texts(list) })
        clickText(list, title)
        // The tap on the title starts the carousel; its recorded intent is opened by hand.
        return openActivity(ProgramCarouselActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    /** From the app's start: Program -> Opening keynote, whose details show its description (ProgramQuery's htmlDescription)
     *  and its date and time under the title in an opaque colour (the theme's timeTextColor). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun details_openedFromTheProgram_showTheSessionsDescription() {
        val carousel = openFromProgram("Opening keynote")
        assertTrue(waitFor { "Welcome and the year ahead." in texts(carousel) })
        // Several pages may each hold a time view, so the first one shown is taken.
        val time = views(carousel.window.decorView).first { it.id == com.dravono.apps.android.seamless.R.id.timeText && it.isShown } as TextView
        // An alpha of 255 means fully opaque.
        assertTrue(time.text.contains("20 December 2026") && Color.alpha(time.currentTextColor) == 255)
    }

    @Test
    fun bookmark_sendsTheToggle_andTheBackendKeepsIt() {
        // The device is set online before the bookmark; the offline test below does not set it.
        setOnline(true)
        val activity = open("p1")
        // The button is tapped only once it is enabled and shown, so the click is not lost.
        assertTrue(waitFor { programFragment(activity).view?.findViewById<View>(com.dravono.apps.android.seamless.R.id.mainButton)?.let { it.isEnabled && it.isShown } == true })
        programFragment(activity).requireView().findViewById<View>(com.dravono.apps.android.seamless.R.id.mainButton)!!.performClick()
        assertTrue(waitFor { "ToggleBookmarkProgramMutation" in backend!!.operations })
        // The stored session's map, as text, must show the bookmark set, proving the backend kept
        // the toggle.
        assertTrue(waitFor { backend!!.data.get("p1").toString().contains("isBookmarked=true") })
    }

    @Test
    fun bookmark_offlineIsRefused() {
        val activity = open("p2")
        assertTrue(waitFor { programFragment(activity).view?.findViewById<View>(com.dravono.apps.android.seamless.R.id.mainButton)?.isEnabled == true })
        val before = backend!!.operations.count { it == "ToggleBookmarkProgramMutation" }
        programFragment(activity).requireView().findViewById<View>(com.dravono.apps.android.seamless.R.id.mainButton)!!.performClick()
        // Passes only if the count has not grown by the time waitFor gives up.
        assertFalse(waitFor { backend!!.operations.count { it == "ToggleBookmarkProgramMutation" } > before })
    }

    @Test
    fun bookmark_ofASessionOverlappingTheAgenda_opensTheTimeConflictSheet() {
        setOnline(true)
        val activity = open("p3")
        // The conflict button showing means the overlap is known before the bookmark is tapped.
        assertTrue(waitFor { programFragment(activity).view?.findViewById<View>(com.dravono.apps.android.seamless.R.id.timeConflictButton)?.isShown == true })
        programFragment(activity).requireView().findViewById<View>(com.dravono.apps.android.seamless.R.id.mainButton)!!.performClick()
        assertTrue(waitFor { fragments(activity.supportFragmentManager).any { it is TimeConflictBottomSheetFragment } })
        // The sheet is a dialog, whose views live in its own window, not in the activity's.
        val sheet = fragments(activity.supportFragmentManager).first { it is TimeConflictBottomSheetFragment } as androidx.fragment.app.DialogFragment
        assertTrue(waitFor { "Opening keynote" in texts(sheet.requireDialog().window!!.decorView) })
    }

    /** From the app's start: Program -> Port logistics panel, which overlaps the meeting m2; the conflict sheet lists the meeting at each opening. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun timeConflict_ofASessionOverlappingAMeeting_listsTheMeetingAgainOnTheSecondOpening() {
        val carousel = openFromProgram("Port logistics panel")
        // Opened twice: the meeting must be listed again, and the sheet must be dismissed and gone
        // before the second opening.
        repeat(2) {
            assertTrue(waitFor { programFragment(carousel).view?.findViewById<View>(com.dravono.apps.android.seamless.R.id.timeConflictButton)?.isShown == true })
            programFragment(carousel).requireView().findViewById<View>(com.dravono.apps.android.seamless.R.id.timeConflictButton)!!.performClick()
            assertTrue(waitFor { fragments(carousel.supportFragmentManager).any { it is TimeConflictBottomSheetFragment } })
            val sheet = fragments(carousel.supportFragmentManager).first { it is TimeConflictBottomSheetFragment } as androidx.fragment.app.DialogFragment
            assertTrue(waitFor { "Bruno Keller" in texts(sheet.requireDialog().window!!.decorView) })
            sheet.dismiss()
            assertTrue(waitFor { fragments(carousel.supportFragmentManager).none { it is TimeConflictBottomSheetFragment } })
        }
    }

    @Test
    fun video_theLiveStreamLoadsInThePlayer_andPlaysWhenTheUserTapsPlay() {
        val activity = open("p3")
        // Waits until the WebView has loaded page data holding the stream's id.
        assertTrue(waitFor { find(WebView::class.java, activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("hTs3Live01") } == true })
        val web = find(WebView::class.java, activity.window.decorView)!!
        // The page's messages are sent through the script interface the player registers, as the
        // page's script would post them.
        val proxy = shadowOf(web).getJavascriptInterface("PlayerProxy") as PlayerProxy
        proxy.postEvent("duration", 0, 1)
        ShadowLooper.idleMainLooper()
        // Walks up the parents until the PlayerView; first() fails if the WebView has none.
        val player = generateSequence(web as View) { it.parent as? View }.first { it is PlayerView } as PlayerView
        player.findViewById<View>(com.dravono.apps.android.seamless.R.id.playButton)!!.performClick()
        // Play is passed on to the page as this script call.
        assertEquals("playVideo(0);", shadowOf(web).lastEvaluatedJavascript)
        proxy.postEvent("playing", 0, 1)
        ShadowLooper.idleMainLooper()
        assertTrue(player.videoPlayingOrStarted())
    }

    @Test
    fun playlist_showsTheUpcomingSessions_andTheFirstOnesDetails() {
        signIn()
        // The colour is an ARGB value with full alpha.
        val intent = ProgramCarouselActivity.startForPlaylist(ApplicationProvider.getApplicationContext(), "v-program", "e1", "Program", 0xFF1E88E5.toInt())
        val activity = openActivity(ProgramCarouselActivity::class.java, intent)
        assertTrue(waitFor { texts(activity).containsAll(listOf("Building offline-first apps", "Harbour live stream", "Room B")) })
        assertTrue("ProgramPlaylistQuery" in backend!!.operations)
    }

    @Test
    fun rate_sendsRating() {
        val activity = open("p1")
        // A current rating of 0 makes the 4 stars below a change.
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
        // Nothing was changed on the form, so the save must send no mutation.
        shadowOf(activity).clickMenuItem(R.id.saveRating)
        assertFalse(waitFor { backend!!.operations.count { it == "RateSessionMutation" } > before })
    }

    @Test
    fun rate_aRefusedRatingShowsTheErrorAndStaysOnTheForm() {
        val activity = open("p1")
        // A session id the backend does not know makes it refuse the rating.
        openRate(activity, 0f, sessionId = "p-unknown")
        find(RatingBar::class.java, activity.window.decorView)!!.rating = 3f
        shadowOf(activity).clickMenuItem(R.id.saveRating)
        assertTrue(waitFor { ShadowToast.getLatestToast() != null })
        // The form is still shown after the error.
        assertTrue(find(RatingBar::class.java, activity.window.decorView)?.isShown == true)
    }

    /** A refused rating takes the progress dialog away again, so the form can be edited and saved anew. */
    @Test
    fun rate_aRefusedRatingClosesTheProgressDialog() {
        val activity = open("p1")
        openRate(activity, 0f, sessionId = "p-unknown")
        find(RatingBar::class.java, activity.window.decorView)!!.rating = 3f
        shadowOf(activity).clickMenuItem(R.id.saveRating)
        assertTrue(waitFor { ShadowToast.getLatestToast() != null })
        // The progress dialog must be gone after the refusal, or the form could not be edited
        // again.
        assertTrue(waitFor { fragments(activity.supportFragmentManager).none { it is ProgressDialogFragment } })
    }

    /** Program -> Opening keynote (begun, bookmarked) -> "Rate this session": 4 stars and a comment; the form opened again shows the comment. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun rate_theCommentShowsWhenTheFormIsOpenedAgain() {
        @Suppress("UNCHECKED_CAST")
        val e1 = ((backend!!.data.get("p1")!!["withEvent"] as Map<String, Any?>)["values"] as Map<String, MutableMap<String, Any?>>)["e1"]!!
        // A shallow copy of the original entries, used to restore them.
        val saved = HashMap(e1)
        // The session is made begun and bookmarked, which the rating button needs.
        e1 += mapOf("beginsAt" to "2026-12-10T09:30:00+01:00", "endsAt" to "2026-12-10T10:15:00+01:00", "bookmark" to mapOf("isBookmarked" to true, "canBookmark" to true))
        try {
            val carousel = openFromProgram("Opening keynote")
            assertTrue(waitFor { "Rate this session" in texts(carousel) })
            clickText(carousel, "Rate this session")
            assertTrue(waitFor { find(EditText::class.java, carousel.window.decorView) != null })
            find(EditText::class.java, carousel.window.decorView)!!.setText("Clear and useful")
            find(RatingBar::class.java, carousel.window.decorView)!!.rating = 4f
            shadowOf(carousel).clickMenuItem(R.id.saveRating)
            // Waits until a shown RatingBar reads 4 and no text field remains, which means the
            // form closed and the details show the rating.
            assertTrue(waitFor { views(carousel.window.decorView).any { it is RatingBar && it.isShown && it.rating == 4f && find(EditText::class.java, carousel.window.decorView) == null } })
            clickText(carousel, "Rate this session")
            assertTrue(waitFor { find(EditText::class.java, carousel.window.decorView)?.text?.toString() == "Clear and useful" })
        } finally {
            // The same map is cleared and refilled in place, so keys added above are removed and
            // other tests see the original data.
            e1.clear()
            e1.putAll(saved)
        }
    }

    companion object {
        /**
         * As a JUnit class rule it wraps all tests of the class, so they share one backend and its
         * recorded operations.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
