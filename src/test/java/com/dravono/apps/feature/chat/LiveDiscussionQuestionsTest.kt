/*
 * Opens a public channel's room directly by intent and exercises its questions tab and forms tab
 * against the class-wide backend. openPage waits for the tab bar to hold its three tabs, selects
 * one by title and waits for that page fragment's view. row polls a RecyclerView for the child
 * whose texts contain a string. Tests compare the backend's recorded operations and stored
 * messages before and after a UI action. One test closes the backend to make sending fail, then
 * starts a new server in finally, so later tests still have one.
 */
package com.dravono.apps.feature.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.form.FormsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule
import testing.fragments
import testing.setOnline

/**
 * A live discussion's room (a public channel, as the chat list opens a live stream): its questions page (ask, an empty
 * question refused, upvote) and its forms page, reached from a form message of the channel.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDiscussionQuestionsTest {

    @Before
    fun signIn() {
        testing.signIn()
        // Each test starts online, since upvoteOffline_isRefused switches the connection off.
        setOnline(true)
    }

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openRoom(): ChatRoomActivity {
        // The room is opened as a public channel with id chq1 and its title, not through the chat
        // list.
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "chq1", "Keynote live discussion", isPublic = true)
        return openActivity(ChatRoomActivity::class.java, intent)
    }

    /** Selects the room's tab titled [title] and returns the view of its page. */
    private fun openPage(room: ChatRoomActivity, title: Int, page: Class<*>): View {
        // Waiting for exactly three tabs keeps the selection from running on a half-filled tab
        // bar. A tab is matched by its title string, not its position.
        val tabs = waitFor { room.findViewById<TabLayout>(ViewIds.tabLayout)?.takeIf { it.tabCount == 3 } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == room.getString(title) }.select()
        // Only a fragment of the page's class that already has a view counts, since a selected
        // page can exist before its view does.
        return waitFor { fragments(room.supportFragmentManager).firstOrNull { page.isInstance(it) && it.view != null }?.view }
    }

    /**
     * The questions page's class is loaded by its name, and openPage matches it with isInstance.
     */
    private fun openQuestions(room: ChatRoomActivity) = openPage(room, R.string.chat_tab_questions,
        Class.forName("com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment"))

    private fun row(list: RecyclerView, text: String) =
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } }

    @Test
    fun askQuestion_isSentAndShown() {
        val page = openQuestions(openRoom())
        val list = page.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        row(list, "Will the slides be shared?")
        assertFalse(texts(list).any { "How was the keynote?" in it }) // the channel's form is no question
        page.findViewById<EditText>(ViewIds.textMessage)!!.setText("Is there a recording?")
        // Lets the page react to the new text before the send button is clicked.
        ShadowLooper.idleMainLooper()
        page.findViewById<View>(ViewIds.sendButton)!!.performClick()
        // The question counts as sent once the backend stores a Message with this content and the
        // type question.
        waitFor { backend!!.data.all("Message").firstOrNull { it["content"] == "Is there a recording?" && it["type"] == "question" } }
        row(list, "Is there a recording?")
    }

    @Test
    fun emptyQuestion_isRefused() {
        val page = openQuestions(openRoom())
        // The number of send mutations before the attempt. It must be unchanged after the click
        // and a second of idle time.
        val sent = backend!!.operations.count { it == "SendMessageMutation" }
        page.findViewById<EditText>(ViewIds.textMessage)!!.setText("  ")
        ShadowLooper.idleMainLooper()
        val send = page.findViewById<View>(ViewIds.sendButton)!!
        // Two spaces count as empty, so the send button must be disabled and the click after it
        // must not reach the backend.
        assertFalse(send.isEnabled)
        send.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(sent, backend!!.operations.count { it == "SendMessageMutation" })
    }

    @Test
    fun questionNotSent_keepsItsText() {
        val page = openQuestions(openRoom())
        val url = backend!!.url
        // Closing the backend makes the send fail while the app keeps its address. The typed text
        // must then still be in the input, and the input must be enabled and shown again.
        backend!!.close()
        System.setProperty(BackendServer.PROPERTY, url) // the app still points at the stand-in, which no longer answers
        try {
            val input = page.findViewById<EditText>(ViewIds.textMessage)!!
            input.setText("Is the keynote recorded?")
            ShadowLooper.idleMainLooper()
            val send = page.findViewById<View>(ViewIds.sendButton)!!
            send.performClick()
            waitFor { input.text.toString().takeIf { send.isShown && input.isEnabled && it == "Is the keynote recorded?" } }
        } finally {
            // A fresh server is assigned through the delegated property, which is why backend is
            // declared with var in this class.
            backend = BackendServer().startAndPointApp()
        }
    }

    private fun votes(list: RecyclerView) =
        row(list, "Will the slides be shared?").findViewById<android.widget.TextView>(ViewIds.voteButton)!!.text.filter(Char::isDigit).toString()

    @Test
    fun upvoteOffline_isRefused() {
        val list = openQuestions(openRoom()).findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        val before = votes(list)
        val sent = backend!!.operations.count { it == "VoteOnMessageMutation" }
        // With the connection off, a tap on the vote button must change neither the shown count
        // nor the number of vote mutations.
        setOnline(false)
        row(list, "Will the slides be shared?").findViewById<View>(ViewIds.voteButton)!!.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(before, votes(list))
        assertEquals(sent, backend!!.operations.count { it == "VoteOnMessageMutation" })
    }

    @Test
    fun upvoteQuestion_countsTheVote() {
        val page = openQuestions(openRoom())
        val list = page.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        val votes = { votes(list) }
        // The seeded question starts at 3. One upvote must set ownVote to UP, raise the stored
        // score to 4 (a Long), and then show 4 in the row.
        assertEquals("3", votes())
        row(list, "Will the slides be shared?").findViewById<View>(ViewIds.voteButton)!!.performClick()
        waitFor { backend!!.data.get("q1")!!.takeIf { it["ownVote"] == "UP" } }
        assertEquals(4L, backend!!.data.get("q1")!!["score"])
        waitFor { votes().takeIf { it == "4" } }
    }

    @Test
    fun formMessage_opensFormsPage_withThePlanningForms() {
        val room = openRoom()
        val channel = room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        // In the channel, the form message's vote button opens the forms page. The pager must land
        // on the third page, index 2.
        row(channel, "How was the keynote?").findViewById<View>(ViewIds.voteButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, room.findViewById<ViewPager2>(app.res.ViewIds.viewPager)!!.currentItem)
        val forms = waitFor { fragments(room.supportFragmentManager).firstOrNull { it is FormsFragment && it.view != null }?.view }
        row(forms.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!, "Keynote rating")
        // The forms list must have been loaded with the forms query.
        assertEquals(true, "FormsQuery" in backend!!.operations)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private var backend by backendRule
    }
}
