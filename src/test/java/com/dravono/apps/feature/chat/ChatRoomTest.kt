/*
 * Opens ChatRoomActivity on channel ch1, or on a person's chat, against the class-wide backend. It
 * covers reading and marking messages seen, leaving, sending, resending, live delivery and mention
 * search. openRoom waits for the messages query and advances the main looper one second, so each
 * test starts from a loaded room; signIn runs before every test and closeScreens after. Two tests
 * shut the backend down and assign a new one from startAndPointApp to the delegated property,
 * which is why it is a var here.
 */
package com.dravono.apps.feature.chat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dravono.apps.android.chatapi.SendMessageMutation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.dravono.apps.feature.chat.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule
import testing.setOnline
import testing.shownTexts as visibleTexts

/**
 * A chat room opened on the backend's channel: its messages, marked seen (an error when the backend is down); a chat
 * with a person left from the room's menu; sending (a blank
 * message refused, an offline one shown as failed and resent on a tap), live messages of others, the participants
 * offered when a mention is typed.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openRoom(): ChatRoomActivity {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "ch1", "Alice and Bruno")
        val room = openActivity(ChatRoomActivity::class.java, intent)
        // firstOrNull returns the operation name once it is recorded, so the wait lasts until the
        // room has requested its messages.
        waitFor { backend!!.operations.firstOrNull { it == "OwnedChannelMessagesQuery" } }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return room
    }

    @Test
    fun emptyMessage_isRefused() {
        val room = openRoom()
        // Counts are taken before acting because the shared backend already holds messages and
        // operations from other tests.
        val before = backend!!.data.all("Message").size
        val sent = backend!!.operations.count { it == "SendMessageMutation" }
        val send = room.findViewById<android.view.View>(ViewIds.sendButton)!!
        room.findViewById<EditText>(ViewIds.textMessage)!!.setText("   ")
        // Advancing the looper lets the text watcher update the send button before its enabled
        // state is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(send.isEnabled)
        // performClick runs the click listener even on a disabled view, so the counts below check
        // that the send path itself refuses the blank text.
        send.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(before, backend!!.data.all("Message").size)
        assertEquals(sent, backend!!.operations.count { it == "SendMessageMutation" })
    }

    @Test
    fun openChannel_showsItsMessages_andMarksThemSeen() {
        // Counted before the room opens, so any increase must come from this room declaring its
        // latest message seen.
        val seen = backend!!.operations.count { it == "DeclareLatestMessageSeenMutation" }
        val room = openRoom()
        val list = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        waitFor { texts(list).takeIf { "See you at the keynote?" in it } }
        waitFor { true.takeIf { backend!!.operations.count { it == "DeclareLatestMessageSeenMutation" } > seen } }
        // The count is cast to Number and converted, so the check passes on zero whatever numeric
        // type the data holds.
        waitFor { true.takeIf { (backend!!.data.get("chu1")!!["notSeenMessageCount"] as Number).toInt() == 0 } }
    }

    @Test
    fun leaveFromMenu_ofAChatWithAPerson_reachesTheBackend() {
        // Opens the room from a user and an event rather than a channel id; the message text
        // expected below shows that this resolves to the seeded chat.
        val intent = ChatRoomActivity.createUserIntent(ApplicationProvider.getApplicationContext(), "u2", "e1", "Bruno Keller")
        val room = openActivity(ChatRoomActivity::class.java, intent)
        waitFor { backend!!.operations.firstOrNull { it == "OwnedChannelMessagesQuery" } }
        waitFor { texts(room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!).takeIf { "See you at the keynote?" in it } }
        // The leave item is awaited until visible because the menu can exist before the room's
        // data enables the item.
        waitFor { shadowOf(room).optionsMenu?.findItem(R.id.menu_leaveRoom)?.takeIf { it.isVisible } }
        shadowOf(room).clickMenuItem(R.id.menu_leaveRoom)
        ShadowLooper.idleMainLooper()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { backend!!.operations.firstOrNull { it == "LeaveChannelMutation" } }
        // Done once the backend no longer holds the chu1 record and the activity is finishing.
        waitFor { true.takeIf { backend!!.data.get("chu1") == null && room.isFinishing } }
        // Replaces the backend because this test removed data the other tests need; assigning the
        // var updates the rule's backend.
        backend!!.close()
        backend = BackendServer().startAndPointApp() // the other tests open the room Alice just left
    }

    @Test
    fun backendDown_channelShowsNetworkError() {
        val url = backend!!.url
        backend!!.close()
        // Sets the URL property back to the closed server's address, so the app keeps calling a
        // server that no longer answers.
        System.setProperty(BackendServer.PROPERTY, url) // the app still points at the stand-in, which no longer answers
        try {
            val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "ch1", "Alice and Bruno")
            val room = openActivity(ChatRoomActivity::class.java, intent)
            // runCatching turns a wait timeout into a failed Result, so the assertion below can
            // print the visible texts instead of failing inside waitFor.
            val shown = runCatching { waitFor { visibleTexts(room.window.decorView).takeIf { room.getString(res.R.string.error_title) in it } } }
            assertTrue(visibleTexts(room.window.decorView).toString(), shown.isSuccess)
        } finally {
            // Restarts a backend in finally, so later tests have one even when the assertion
            // fails.
            backend = BackendServer().startAndPointApp()
        }
    }

    @Test
    fun sendMessage_isSentAndShown() {
        setOnline(true)
        val room = openRoom()
        room.findViewById<EditText>(ViewIds.textMessage)!!.setText("Yes, front row")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        room.findViewById<android.view.View>(ViewIds.sendButton)!!.performClick()
        waitFor { backend!!.data.all("Message").firstOrNull { it["content"] == "Yes, front row" } }
        assertTrue("SendMessageMutation" in backend!!.operations)
        waitFor { texts(room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!).takeIf { "Yes, front row" in it } }
    }

    @Test
    fun sendOffline_showsFailure_tapResends() {
        // Going offline makes the send fail locally; the count taken after opening shows that no
        // mutation reached the backend.
        setOnline(false)
        val room = openRoom()
        val sent = backend!!.operations.count { it == "SendMessageMutation" }
        room.findViewById<EditText>(ViewIds.textMessage)!!.setText("Offline hello")
        room.findViewById<android.view.View>(ViewIds.sendButton)!!.performClick()
        val list = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        val error = room.getString(R.string.cannotSendMessage)
        // A row counts as failed only when it holds the message and the error text is visible in
        // it.
        val failed = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Offline hello" in texts(it) && error in visibleTexts(it) } }
        assertEquals(sent, backend!!.operations.count { it == "SendMessageMutation" })
        setOnline(true)
        // Climbs from the error text through its parents to the first view with a click listener,
        // since the retry listener may sit on an enclosing view.
        generateSequence(failed.findViewById<android.view.View>(ViewIds.errorText)) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { backend!!.data.all("Message").firstOrNull { it["content"] == "Offline hello" } }
    }

    /** Long press on one's own sent message -> Send again -> confirm: the message goes out once more, and is not deleted. */
    @Test
    fun sentMessage_sendAgainFromItsMenu_sendsItAgain() {
        setOnline(true)
        val room = openRoom()
        room.findViewById<EditText>(ViewIds.textMessage)!!.setText("Front row, again")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        room.findViewById<android.view.View>(ViewIds.sendButton)!!.performClick()
        // Deleted copies are excluded, so a resend that deleted the original could never reach two
        // live copies.
        val copies = { backend!!.data.all("Message").filter { it["content"] == "Front row, again" && it["deleted"] != true } }
        waitFor { copies().singleOrNull() }
        val list = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        // The menu offers Send again only once the row is sent: its sending loader is gone.
        val bubble = waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { "Front row, again" in texts(it) }
            ?.takeIf { row -> testing.views(row).none { it is com.dravono.apps.core.ui.widget.DravonoLoader && it.isShown } }
            ?.let { testing.views(it).firstOrNull(android.view.View::isLongClickable) } }
        bubble.performLongClick()
        ShadowLooper.idleMainLooper()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        testing.clickable(waitFor { testing.findText(menu.window!!.decorView, room.getString(R.string.resend)) })!!.performClick()
        ShadowLooper.idleMainLooper()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Two live copies mean the original plus the resend, with neither deleted.
        waitFor { copies().takeIf { it.size == 2 } }
    }

    @Test
    fun messageFromOtherUser_appearsLive() {
        val room = openRoom()
        // The test waits for the subscription to start, so the message posted next can reach the
        // room live.
        waitFor { backend!!.sockets.requests.firstOrNull { it == "start NewMessageSubscription" } }
        // asUserId sends the message as u2, so the room receives it as another user's message.
        val body = JSONObject().put("operationName", "SendMessageMutation").put("query", SendMessageMutation.OPERATION_DOCUMENT)
            .put("variables", JSONObject().put("asUserId", "u2").put("message", JSONObject().put("channelId", "ch1").put("content", "Bruno is here")))
        // The response is closed without being read; only its effect on the backend and the
        // subscription matters.
        OkHttpClient().newCall(Request.Builder().url(backend!!.url + "/graphql")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        waitFor { texts(room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!).takeIf { "Bruno is here" in it } }
    }

    @Test
    fun mentionSearch_listsTheMatchingParticipants_andATapInsertsTheMention() {
        val room = openRoom()
        val input = room.findViewById<EditText>(ViewIds.textMessage)!!
        input.setText("Hi ")
        // The cursor is moved to the end so the mention is inserted where typing would put it.
        input.setSelection(input.length())
        input.text!!.insert(input.selectionStart, "@bru")
        val list = room.findViewById<android.view.ViewGroup>(ViewIds.participantsContainer)!!
        val shown = waitFor { texts(list).takeIf { "Bruno Keller" in it } }
        // The other participant's absence shows the list is filtered by the typed "bru".
        assertFalse(shown.toString(), "Alice Martin" in shown)
        // Descends through nested ViewGroups until it reaches a RecyclerView and returns that
        // list's children, so a row is found whatever wraps the list.
        fun rows(v: android.view.View): List<android.view.View> = if (v is RecyclerView) (0 until v.childCount).map(v::getChildAt)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        rows(list).first { "Bruno Keller" in texts(it) }.performClick()
        ShadowLooper.idleMainLooper()
        // The typed "@bru" is replaced by the full mention followed by a trailing space.
        assertEquals("Hi @Bruno Keller ", input.text.toString())
    }

    @Test
    fun mentionSearch_withoutMatch_hidesTheParticipants() {
        val room = openRoom()
        val input = room.findViewById<EditText>(ViewIds.textMessage)!!
        // A bare "@" should offer every participant; appending "zz" afterwards matches none.
        input.text!!.insert(0, "@")
        val list = room.findViewById<android.view.ViewGroup>(ViewIds.participantsContainer)!!
        waitFor { texts(list).takeIf { "Bruno Keller" in it && "Alice Martin" in it } }
        input.text!!.insert(input.selectionStart, "zz")
        ShadowLooper.idleMainLooper()
        // With no match, the participants panel is hidden and the list holds no text.
        assertFalse(room.findViewById<android.view.View>(ViewIds.participantsShadow)!!.isShown)
        assertEquals(emptyList<String>(), texts(list))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private var backend by backendRule
    }
}
