package com.dravono.apps.core.data.graphql

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.ApolloClientProvider
import com.dravono.apps.core.data.preferences.SecureSessionStorage
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Rule
import testing.BackendRule

/** A message sent to a channel reaches the channel's live subscription over the chat socket of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatApiClientTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule

    @Test
    fun observeChannelMessages_deliversTheMessageSentToTheChannel() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The token has to be set before SessionManager and the client are built on this storage.
        val storage = SecureSessionStorage(context.getSharedPreferences("session", Context.MODE_PRIVATE), Gson())
        storage.accessToken = "stand-in-token"
        val client = ChatApiClient(ApolloClientProvider(CoreModule().provideSeamlessConfig(), OkHttpClient()).create(), SessionManager(storage))

        // test() subscribes with a TestObserver, which collects every message the subscription
        // emits.
        val received = client.observeChannelMessages("ch1").test()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls every 20 ms for up to 10 seconds. A message sent before the subscription
        // has started could be missed. On timeout the loop just ends, and awaitCount below then
        // ends without a value.
        while ("start NewMessageSubscription" !in backend.sockets.requests && System.currentTimeMillis() < deadline) Thread.sleep(20)
        client.sendMessage(CreateMessageInput(channelId = "ch1", content = Optional.Present("Meet at booth A12?")), asUserId = "cu1").blockingGet()

        // awaitCount blocks until one value has arrived or its own timeout has passed.
        received.awaitCount(1)
        assertEquals("Meet at booth A12?", received.values().single().content)
        assertEquals("ch1", received.values().single().channelId)
    }
}
