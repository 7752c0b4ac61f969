package com.dravono.apps.feature.chat

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragmentDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.BackendRule

/** A group's details (the chat room's toChannelDetails): its name and members from the backend, leaving it. */
@RunWith(RobolectricTestRunner::class)
class GroupChatDetailsTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun openDetails(channelId: String, name: String): ChatRoomActivity {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), channelId, name)
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        room.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .navController.navigate(ChatRoomFragmentDirections.toChannelDetails(channelId))
        waitFor { texts(room.window.decorView).takeIf { name in it && "Bruno Keller" in it } }
        return room
    }

    @Test
    fun details_showMembers_andLeavingReachesTheBackend() {
        val room = openDetails("ch2", "Harbour speakers")
        assertEquals(true, texts(room.window.decorView).containsAll(listOf("Alice Martin", "Chen Wei")))
        room.findViewById<android.view.View>(ViewIds.leaveGroupButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend!!.operations.firstOrNull { it == "LeaveChannelMutation" } }
        waitFor { true.takeIf { backend!!.data.get("chu3") == null } }
    }

    @Test
    fun soleAdmin_cannotLeave() {
        val room = openDetails("ch3", "Keynote crew")
        room.findViewById<android.view.View>(ViewIds.leaveGroupButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(room.getString(ChatStrings.leaveGroupNotAllowed), ShadowToast.getTextOfLatestToast())
        assertFalse("LeaveChannelMutation" in backend!!.operations)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
