/*
 * Opens MainActivity after signIn, switches the bottom navigation to chat, and works with the
 * channel list shown there. Tapping a row must start ChatRoomActivity with the channel's id. A
 * room whose last message is a running call must still be listed after the call is joined. A
 * message sent in a room must put its chat on top of the reloaded list. chatList waits until both
 * expected channel rows are present before returning the RecyclerView, and each test reopens
 * MainActivity after acting in a room so the list is fetched again.
 */
package com.dravono.apps.feature.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule
import testing.signIn
import testing.texts
import testing.waitFor
import testing.setOnline
import org.robolectric.shadows.ShadowLooper

/** The chat tab: the signed-in user's channels come from the backend, and a tap opens the room. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun chatTab_listsChannels_andOpensRoom() {
        signIn()
        val main = openActivity(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionChat
        // The wait returns the list only once some row shows the expected name, so the child
        // lookup below finds that row laid out.
        val list = waitFor { main.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)?.takeIf { texts(it).contains("Bruno") } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Bruno" in texts(it) }
        row.performClick()
        // Robolectric only records startActivity, so the test reads the started intent from the
        // shadow and checks it instead of opening the room.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, next.component?.className)
        assertEquals("ch1", next.extras?.getString("chatRoomId"))
    }

    private fun chatList(main: MainActivity): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionChat
        // Waiting for both names means the list has finished loading, not just been created.
        return waitFor { main.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)?.takeIf { texts(it).containsAll(listOf("Bruno", "Round table")) } }
    }

    /** Round table's last message is the user's running call: the list shows its rows, and still does once she joined it. */
    @Test
    fun chatTab_showsItsRows_withARunningCall_andAfterJoiningIt() {
        signIn()
        val main = openActivity(MainActivity::class.java)
        val list = chatList(main)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Round table" in texts(it) }.performClick()
        val room = openActivity(ChatRoomActivity::class.java, shadowOf(main).nextStartedActivity)
        val messages = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        // The join button is taken from the row whose text starts with the caller's name, and only
        // while it is shown, so the click lands on a visible button.
        waitFor { (0 until messages.childCount).map(messages::getChildAt).firstOrNull { texts(it).any { t -> t.startsWith("Alice Martin") } }
            ?.findViewById<View>(ViewIds.joinButton)?.takeIf(View::isShown) }.performClick()
        // The join counts as done only once the backend's vr2 record has isParticipant set to
        // true.
        waitFor { backend!!.data.get("vr2")!!.takeIf { it["isParticipant"] == true } }
        // Reopening the main screen and waiting for both rows checks that the list still renders
        // after the call was joined.
        chatList(openActivity(MainActivity::class.java))
    }

    /** A message sent in Bruno's chat is, when the list is fetched again, the chat's last message, and the chat comes first. */
    @Test
    fun messageSentInARoom_isTheChatsLastMessage_inTheList() {
        setOnline(true)
        signIn()
        val main = openActivity(MainActivity::class.java)
        chatList(main).let { list -> (0 until list.childCount).map(list::getChildAt) }.first { "Bruno" in texts(it) }.performClick()
        val room = openActivity(ChatRoomActivity::class.java, shadowOf(main).nextStartedActivity)
        // The input is returned only after the messages query has reached the backend, so the room
        // has loaded before any text is typed.
        waitFor { room.findViewById<EditText>(ViewIds.textMessage)?.takeIf { "OwnedChannelMessagesQuery" in backend!!.operations } }.setText("Front row it is")
        // Advancing the main looper by one second runs delayed work queued by the text change
        // before send is clicked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        room.findViewById<View>(ViewIds.sendButton)!!.performClick()
        waitFor { backend!!.data.all("Message").firstOrNull { it["content"] == "Front row it is" } }
        // Only the first child is read, so the check also covers order: the chat holding the new
        // message must be at the top.
        val first = texts(chatList(openActivity(MainActivity::class.java)).getChildAt(0))
        assertTrue("$first", first.containsAll(listOf("Bruno", "Front row it is")))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
