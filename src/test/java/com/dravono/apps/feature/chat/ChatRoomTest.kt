package com.dravono.apps.feature.chat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.feature.chat.ChatListTest.Companion.texts
import com.dravono.apps.feature.chat.ChatListTest.Companion.waitFor
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore

/** A chat room opened on the backend's channel: a blank message is refused (button disabled, nothing sent). */
@RunWith(RobolectricTestRunner::class)
class ChatRoomTest {

    @Before
    fun signIn() {
        Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun openRoom(): ChatRoomActivity {
        val intent = ChatRoomActivity.createIntent(ApplicationProvider.getApplicationContext(), "ch1", "Alice and Bruno")
        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        waitFor { backend!!.operations.firstOrNull { it == "OwnedChannelMessagesQuery" } }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        return room
    }

    @Test
    fun emptyMessage_isRefused() {
        val room = openRoom()
        val before = backend!!.data.all("Message").size
        val send = room.findViewById<android.view.View>(ViewIds.sendButton)!!
        room.findViewById<EditText>(ViewIds.textMessage)!!.setText("   ")
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(send.isEnabled)
        send.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(before, backend!!.data.all("Message").size)
        assertFalse("SendMessageMutation" in backend!!.operations)
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
