/*
 * Drives the main screen's chat tab into a group's room with Robolectric, opens the group's
 * details from the room's toolbar, and checks what the details show and what leaving does. The
 * checks run against the class-wide backend rule. openDetails returns both the main screen and the
 * room, so a test can act in the room and then check the chat list on the main screen. Each test
 * signs in first and closes its screens after.
 */
package com.dravono.apps.feature.chat

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import testing.clickableWith
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule

/** A group's details (the chat tab's row, then a tap on the room's toolbar): its name and members from the backend, leaving it. */
@RunWith(RobolectricTestRunner::class)
class GroupChatDetailsTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    /** The chat tab's row of the group [name], then a tap on its room's toolbar: the main screen and the room. */
    private fun openDetails(name: String): Pair<MainActivity, ChatRoomActivity> {
        // The main screen's chat list is reached through the bottom navigation. waitFor then polls
        // until the list holds a clickable row with the group's name.
        val main = openActivity(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionChat
        waitFor { main.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)?.clickableWith(name) }.performClick()
        // The row's click only records the room's start intent on the main screen's shadow.
        // openActivity then launches that intent.
        val room = openActivity(ChatRoomActivity::class.java, shadowOf(main).nextStartedActivity)
        // The room's fragment sits inside a NavHostFragment, so it is looked up in the host's
        // child fragment manager.
        val chat = room.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().first()
        // Waits until the communicator has a chat room loaded before the toolbar is tapped to open
        // the details.
        waitFor { chat.communicator.chatRoom }
        chat.toolbar.performClick()
        // The details count as shown once the window's texts hold both the group's name and a
        // known member's name.
        waitFor { texts(room.window.decorView).takeIf { name in it && "Bruno Keller" in it } }
        return main to room
    }

    @Test
    fun details_showMembers_andLeavingReachesTheBackend() {
        val (main, room) = openDetails("Harbour speakers")
        assertEquals(true, texts(room.window.decorView).containsAll(listOf("Alice Martin", "Chen Wei")))
        room.findViewById<android.view.View>(ViewIds.leaveGroupButton)!!.performClick()
        // Lets the confirmation dialog from the click be shown before ShadowDialog.getLatestDialog
        // reads it.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming must send the leave mutation, and the backend must then have dropped the
        // record chu3.
        waitFor { backend!!.operations.firstOrNull { it == "LeaveChannelMutation" } }
        waitFor { true.takeIf { backend!!.data.get("chu3") == null } }
        // Leaving closes the details and the group's room, back to the chat list; loaded again, it lists the group no more.
        waitFor { room.isFinishing }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        // Switching to home and back makes the chat list load again, so the check sees the list as
        // the backend holds it after leaving.
        tabs.selectedItemId = R.id.actionHome
        tabs.selectedItemId = R.id.actionChat
        // Requiring another chat to be listed keeps an empty, not yet loaded list from passing the
        // check.
        waitFor { texts(main.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)).takeIf { "Bruno" in it && "Harbour speakers" !in it } }
    }

    @Test
    fun soleAdmin_cannotLeave() {
        val (_, room) = openDetails("Keynote crew")
        room.findViewById<android.view.View>(ViewIds.leaveGroupButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Leaving is refused with the not-allowed toast, and the backend must never have received
        // a leave mutation.
        assertEquals(room.getString(ChatStrings.leaveGroupNotAllowed), ShadowToast.getTextOfLatestToast())
        assertFalse("LeaveChannelMutation" in backend!!.operations)
    }

    companion object {
        /**
         * A class rule, so one backend serves every test in the class. backend reads it by
         * delegation, and each !! use fails the test if the rule holds none.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
