package com.dravono.apps.feature.chat

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule

/** A group's details (opened by a tap on the chat room's toolbar): its name and members from the backend, leaving it. */
@RunWith(RobolectricTestRunner::class)
class GroupChatDetailsTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openDetails(channelId: String, name: String): ChatRoomActivity {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), channelId, name)
        val room = openActivity(ChatRoomActivity::class.java, intent)
        val chat = room.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().first()
        waitFor { chat.communicator.chatRoom }
        chat.toolbar.performClick()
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
        val host = room.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Leaving pops the details and the group's room off the navigation stack.
        waitFor { true.takeIf { host.navController.currentDestination == null && host.childFragmentManager.fragments.none { it is GroupChatDetailsFragment } } }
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
