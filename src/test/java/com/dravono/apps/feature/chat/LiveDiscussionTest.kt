/*
 * Checks a session's live discussion from two entries against the class-wide backend. In the
 * session carousel, the Live discussion item loads the public channel's messages inside that same
 * screen. In a chat room opened by intent as a public channel, the toolbar opens the discussion's
 * details. Each test signs in first and closes its screens after.
 */
package com.dravono.apps.feature.chat

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import testing.texts
import testing.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomFragment
import com.dravono.apps.feature.sessions.SessionsTestSupport.clickText
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.openActivity
import testing.BackendRule

/** A session's live discussion: its public channel opened in the session screen, and the discussion's details (a tap on the room's toolbar). */
@RunWith(RobolectricTestRunner::class)
class LiveDiscussionTest {

    @Before
    fun signIn() = testing.signIn()

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun sessionsLiveDiscussion_opensItsChannel() {
        // Starts the carousel for program p1 of event e1.
        val intent = ProgramCarouselActivity.startForProgramId(ApplicationProvider.getApplicationContext(), "p1", "e1")
        val session = openActivity(ProgramCarouselActivity::class.java, intent)
        waitFor { texts(session.window.decorView).takeIf { "Live discussion" in it } }
        clickText(session, "Live discussion")
        // The channel's welcome message must show up in the session screen itself. The backend
        // must have received the public channel messages query.
        waitFor { texts(session.window.decorView).takeIf { "Welcome to the keynote chat" in it } }
        assertTrue("PublicChannelMessagesQuery" in backend!!.operations)
    }

    @Test
    fun details_showDescriptionAndLinkedSessions() {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "ch-live", "Keynote live chat", true)
        val room = openActivity(ChatRoomActivity::class.java, intent)
        // The room's fragment lives in the NavHostFragment's child fragments. Its chat room must
        // be loaded before the toolbar tap can open the details.
        val chat = room.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().first()
        waitFor { chat.communicator.chatRoom }
        chat.toolbar.performClick()
        // The details count as shown once they hold the channel's description and a linked
        // session's title.
        waitFor { texts(room.window.decorView).takeIf { "Ask the speakers during the keynote." in it && "Opening keynote" in it } }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
