/*
 * Reaches an event's "Chat rooms" tile from the home tab, captures the activity that tap starts,
 * and opens it to check the channel list. Joined channels must appear under the joined header
 * before the others under the unjoined header. Tapping a channel must start ChatRoomActivity with
 * that channel's id.
 */
package com.dravono.apps.feature.chat

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.conversation.list.ConversationsActivity
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import testing.clickableWith
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.signInAndOpenMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule

/** An event's chat rooms view: the view's public channels from the backend, joined first; a tap opens the room. */
@RunWith(RobolectricTestRunner::class)
class ConversationsActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** The event's "Chat rooms" tile, reached from the home tab (community c1, event e1). */
    private fun conversationsIntent(): Intent {
        val main = signInAndOpenMain()
        waitFor { main.window.decorView.clickableWith("Harbour Tech Community") }.performClick()
        waitFor { main.window.decorView.clickableWith("Harbour Tech Summit 2026") }.performClick()
        waitFor { main.currentFragment() as? EventFragment }
        // Drains every start queued while navigating, so the intent returned below is the one
        // caused by the Chat rooms tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        waitFor { main.window.decorView.clickableWith("Chat rooms") }.performClick()
        // waitFor returns the first started intent once one is recorded.
        return waitFor { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun eventsChatRooms_listTheViewsChannels_andOpenOne() {
        val intent = conversationsIntent()
        assertEquals(ConversationsActivity::class.java.name, intent.component?.className)
        val activity = openActivity(ConversationsActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!
        val shown = waitFor { texts(list).takeIf { "Speakers lounge" in it && "Job board" in it } }
        val joinedFirst = listOf(activity.getString(R.string.chatrooms_joined), "Speakers lounge",
            activity.getString(R.string.unjoin_header_chat_room_list_label), "Job board")
        // Filtering the shown texts down to the four expected strings keeps their order. Equality
        // then checks that the headers and channels appear in this sequence while ignoring any
        // other text.
        assertEquals(joinedFirst, shown.filter { it in joinedFirst })
        waitFor { list.clickableWith("Speakers lounge") }.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, next.component?.className)
        // The started intent carries the tapped channel's id under the "chatRoomId" extra.
        assertEquals("ch-lounge", next.extras?.getString("chatRoomId"))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
