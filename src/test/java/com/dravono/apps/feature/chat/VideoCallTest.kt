/*
 * Tests video calls started from chat rooms against the class-wide backend. startCallFromRoom
 * opens room ch1 with initVideo set and waits for the backend to hold a call room for that
 * channel. It then drains the room's started intents until one targets the video screen.
 * joinCallOf does the same after tapping Join on a call message in room chv1. The resulting intent
 * is then launched with permissions granted or refused. The web call room is built with
 * Robolectric's controller so the test can drive its lifecycle to destroy.
 */
package com.dravono.apps.feature.chat

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule
import testing.findWebView as webView

/**
 * A one-to-one video call started from a chat room (as the chat list's join-call button opens it): the backend creates
 * the call room, the call screen joins its session (the OpenTok stand-in) with the user's own tile, hanging up closes it;
 * refused permissions close it. A channel's web (WhereBy) call room opens in the call room page, which leaves it on exit.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun startCallFromRoom(): Intent {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = ChatRoomActivity.createIntent(context, "ch1", "Alice and Bruno", false, initVideo = true, asSelfUser = false)
        val room = openActivity(ChatRoomActivity::class.java, intent)
        waitFor { backend!!.data.all("VideoCallRoom").firstOrNull { it["channelId"] == "ch1" } }
        // generateSequence takes started intents until none is left, skipping any other screen the
        // room started. waitFor repeats this until the video screen's intent appears.
        return waitFor { generateSequence { shadowOf(room).nextStartedActivity }.firstOrNull { it.component?.className == VonageVideoActivity::class.java.name } }
    }

    @Test
    fun callFromChatRoom_joinsWithOwnVideo_andHangsUp() {
        val call = startCallFromRoom()
        // The permissions are granted before the call screen is opened, so the screen finds them
        // already granted.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        val screen = openActivity(VonageVideoActivity::class.java, call)
        val tiles = screen.findViewById<View>(R.id.flexbox)!!
        // The call counts as joined once the tiles container shows the own tile's name.
        waitFor { texts(tiles).takeIf { "Alice Martin" in it } }
        screen.findViewById<View>(R.id.endButton)!!.performClick()
        // The end button must finish the call screen.
        waitFor { screen.isFinishing.takeIf { it } }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun callPermissionsRefused_closesTheCallScreen() {
        // Built with no permissions granted, so the screen requests them. The last request is then
        // answered with denied for every permission, which must finish the screen.
        val screen = Robolectric.buildActivity(VonageVideoActivity::class.java, startCallFromRoom()).setup().get()
        val request = shadowOf(screen).lastRequestedPermission!!
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }

    /** Opens the chv1 room and taps Join on the video call message of [sender]; returns the intent the room started. */
    private fun joinCallOf(sender: String, screen: Class<*>): Intent {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "chv1", "Round table")
        val room = openActivity(ChatRoomActivity::class.java, intent)
        val list = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        // Finds the message row whose texts start with the sender's name and waits until its Join
        // button is shown before clicking it.
        waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).any { t -> t.startsWith(sender) } }
            ?.findViewById<View>(ViewIds.joinButton)?.takeIf(View::isShown) }.performClick()
        return waitFor { generateSequence { shadowOf(room).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }
    }

    @Test
    fun callRoomWithoutJoinData_isJoinedThenOpened() {
        joinCallOf("Alice Martin", VonageVideoActivity::class.java)
        // Joining call room vr2 must leave the user recorded as a participant in the backend.
        assertEquals(true, backend!!.data.get("vr2")!!["isParticipant"])
    }

    @Test
    fun webCallFromMessage_opensTheRoomPage_andLeavingLeavesTheRoom() {
        val next = joinCallOf("Bruno Keller", VideoCallRoomActivity::class.java)
        // The controller is kept so the test can later take the screen through pause, stop and
        // destroy.
        val call = Robolectric.buildActivity(VideoCallRoomActivity::class.java, next).setup()
        val web = waitFor { webView(call.get().window.decorView) }
        // The web view must load the call room's address with the embed query.
        assertEquals("https://dravono.whereby.com/roundtable-1?embed", shadowOf(web).lastLoadedUrl)
        // Ending the screen's lifecycle must make the backend mark the user as no longer a
        // participant of vr1.
        call.pause().stop().destroy()
        waitFor { backend!!.data.get("vr1")!!.takeIf { it["isParticipant"] == false } }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
