/*
 * Runs MeetingActivity against a BackendRule backend whose stored records can be read through
 * backend.data. Each test signs alice in through a SplashActivity's accessRepository, opens the
 * activity for event e1 and one meeting id, and waits until the list has items. It then taps a
 * button and polls backend.data until the seeded status or rating changes. The restore test drives
 * activity controllers by hand to save and reapply state, and the unknown-id test waits for the
 * error view instead of list items.
 */
package com.dravono.apps.feature.meetings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuResultFragment
import com.example.feature_meetings.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.findText
import testing.clickable
import testing.find
import testing.openActivity

/** A meeting's details: MeetingActivity loads a meeting from the backend and lists it; an invitation is answered or an accepted meeting cancelled; a past meeting is rated or marked not held. */
@RunWith(RobolectricTestRunner::class)
class MeetingActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Tries check up to 100 times, idling the main looper before each try and sleeping 50 ms after
     * a miss, so about 5 seconds at most; on timeout it returns silently and leaves the asserts
     * that follow to fail.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) { ShadowLooper.idleMainLooper(); if (check()) return; Thread.sleep(50) }
    }

    private fun openMeeting(meetingId: String): MeetingActivity {
        // The SplashActivity is only created, to reach its accessRepository; blockingAwait makes
        // the login finish before MeetingActivity asks for data.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val intent = MeetingActivity.createIntent(splash, "e1", meetingId, null)
        val activity = openActivity(MeetingActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // An item count above zero is taken as the meeting loaded; the activity is returned even
        // if the wait ran out.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun meetingDetails_showsTheMeeting() {
        val activity = openMeeting("m2")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(backend!!.operations.contains("MeetingDetails"))
        assertTrue(list.adapter!!.itemCount > 0)
        assertTrue(activity.findViewById<View>(R.id.errorView)!!.visibility != View.VISIBLE)
    }

    /** Restored after its process ended in the background (the saved state is there, the ViewModel is a new one), the meeting loads again. */
    @Test
    fun restoredAfterTheProcessEnded_showsTheMeetingAgain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val intent = MeetingActivity.createIntent(splash, "e1", "m2", null)
        val saved = Bundle()
        // setup() takes the first instance through create, start and resume; once its list fills,
        // it is stopped, its state is saved into saved, and the second controller is set up from
        // that Bundle with the same intent.
        val first = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup()
        waitFor { (first.get().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount ?: 0) > 0 }
        // close() destroys the first instance, so the restored one cannot reuse its screen and has
        // to load the meeting itself.
        first.pause().stop().saveInstanceState(saved).close()
        val restored = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup(saved)
        try {
            val list = restored.get().findViewById<RecyclerView>(R.id.recyclerView)!!
            waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(list.adapter!!.itemCount > 0)
        } finally {
            // Closed in finally so the restored activity is destroyed even when an assert fails.
            restored.close()
        }
    }

    @Test
    fun declineInvitation_sendsTheAnswer() {
        val activity = openMeeting("m3")
        // m3 is the invitation; its participation record mp3 is seeded as PENDING, the value the
        // wait below compares against.
        waitFor { activity.findViewById<View>(R.id.declineButton)?.isShown == true }
        val decline = activity.findViewById<View>(R.id.declineButton)!!
        assertTrue(decline.isShown)
        decline.performClick()
        // Waiting for the status to leave PENDING, not for NOT_GOING, lets the assert report
        // whatever value was written instead.
        waitFor { backend!!.data.get("mp3")?.get("status") != "PENDING" }
        assertEquals("NOT_GOING", backend!!.data.get("mp3")?.get("status"))
    }

    /** Cancel a meeting: declining an accepted meeting from the status sheet asks to confirm, then sends NOT_GOING. */
    @Test
    fun cancelAcceptedMeeting_confirmed_sendsTheCancel() {
        val activity = openMeeting("m2")
        // A lambda so the container is looked up afresh on each call instead of being held.
        val change = { activity.findViewById<View>(R.id.meetingStatusChangeContainer) }
        waitFor { change()?.isShown == true }
        change()!!.performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the status container opens a BottomSheetMenuResultFragment; its decline entry is
        // found by the meeting_decline text and passed to clickable before the tap.
        val sheet = find(activity.supportFragmentManager, BottomSheetMenuResultFragment::class.java)!!
        clickable(findText(sheet.requireView(), activity.getString(R.string.meeting_decline)))!!.performClick()
        ShadowLooper.idleMainLooper()
        // Still CONFIRMED at this point: decline only opened the confirm dialog, and its positive
        // button is what sends NOT_GOING.
        assertEquals("CONFIRMED", backend!!.data.get("mp1")?.get("status"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend!!.data.get("mp1")?.get("status") != "CONFIRMED" }
        assertEquals("NOT_GOING", backend!!.data.get("mp1")?.get("status"))
    }

    @Test
    fun niceFeedbackOnPastMeeting_sendsTheRating() {
        val activity = openMeeting("m4")
        waitFor { activity.findViewById<View>(R.id.niceButton)?.isShown == true }
        activity.findViewById<View>(R.id.niceButton)!!.performClick()
        waitFor { backend!!.data.get("m4")?.get("userRating") != null }
        // Compared as text through toString(), so a stored Int 5 or String "5" both pass.
        assertEquals("5", backend!!.data.get("m4")?.get("userRating").toString())
    }

    @Test
    fun notHeldPastMeeting_marksItNoShow() {
        val activity = openMeeting("m5")
        waitFor { activity.findViewById<View>(R.id.notHeldButton)?.isShown == true }
        activity.findViewById<View>(R.id.notHeldButton)!!.performClick()
        // m5 is seeded as PAST; not held must turn it into NO_SHOW.
        waitFor { backend!!.data.get("m5")?.get("status") != "PAST" }
        assertEquals("NO_SHOW", backend!!.data.get("m5")?.get("status"))
    }

    @Test
    fun unknownMeeting_showsTheError() {
        // openMeeting is not used because it waits for list items, which an unknown id never
        // yields.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val intent = MeetingActivity.createIntent(splash, "e1", "no-such-meeting", null)
        val activity = openActivity(MeetingActivity::class.java, intent)
        val error = activity.findViewById<View>(R.id.errorView)!!
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
    }

    companion object {
        /**
         * The backend is shared by every test in the class, so the meeting records each test
         * changes are distinct: mp3, mp1, m4 and m5.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
