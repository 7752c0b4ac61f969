package com.dravono.apps.feature.briledor.meet

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.MeetingBookingParams
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.BrileDorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** Booking a meeting: the booking step's view model sends the chosen slot, place and people; the backend then holds the meeting. */
@RunWith(RobolectricTestRunner::class)
class BookMeetingTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun book(eventId: String, slotId: String): BookMeetingState? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val tab = MyVisitTabType.MEETINGS
        val intent = BrileDorActivity.createIntent(splash, "e1", "Event", BrileDorConfig(listOf(tab)), tab)
        val activity = openActivity(BrileDorActivity::class.java, intent)
        val viewModel = ViewModelProvider(activity)[BookMeetingViewModel::class.java]

        viewModel.bookMeeting(MeetingBookingParams(emptyList(), listOf("ep2"), eventId, slotId, "pl1", "See you"))
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (viewModel.states.value?.isLoading == false) break; Thread.sleep(50) }
        return viewModel.states.value
    }

    @Test
    fun bookMeeting_backendHasTheMeeting() {
        assertEquals(true, book("e1", "slot-b1")?.isSuccess)
        val meeting = backend!!.data.all("Core_Meeting").single { it["slot"] == "slot-b1" }
        assertTrue(meeting["invitedParticipants"].toString().contains("ep2"))
    }

    @Test
    fun bookingRefused_showsTheError() {
        val state = book("no-such-event", "slot-b2")
        assertEquals(false, state?.isSuccess)
        assertNotNull(state?.errorMessage)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
