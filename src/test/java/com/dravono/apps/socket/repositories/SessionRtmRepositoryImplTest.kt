/*
 * Runs the app's real-time path end to end. It fills session storage with tokens and a signed-in
 * user, then creates the RTM service for the configured socket URL. It starts an observer for
 * program p1's date updates and waits until the backend has logged the planning subscription. Only
 * then does it change the session through a GraphQL bookmark mutation and await the update. The
 * observer runs on Dispatchers.IO inside runBlocking, so the test thread stays free to poll and to
 * send the mutation meanwhile.
 */
package com.dravono.apps.socket.repositories

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import app.rtm.RtmRequestAdapterFactory
import app.rtm.SubscribeResponseAdapterFactory
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import com.dravono.apps.core.data.preferences.SecureSessionStorage
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.socket.RtmServiceConfig
import com.dravono.apps.socket.converter.SubscriptionPayloadAdapter
import com.dravono.apps.socket.service.RtmServiceFactory
import com.dravono.apps.socket.service.RtmSubscribeServiceImpl
import com.dravono.apps.socket.service.UuidGenerator
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parser.PayloadParser
import schedulers.SchedulerProvider
import org.junit.Rule
import testing.BackendRule

/** A session's date update reaches its observer over the app's real-time socket, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRtmRepositoryImplTest {
    /**
     * A plain Rule, so each test gets its own backend.
     */
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule

    @Test
    fun observeSessionDateUpdates_receivesTheSessionWrittenOnTheBackend() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Tokens and user are written before the storage is handed to SessionManager, which the
        // socket service is built with.
        val storage = SecureSessionStorage(application.getSharedPreferences("session", Context.MODE_PRIVATE), Gson())
        storage.accessToken = "stand-in-token"
        storage.refreshToken = "stand-in-refresh"
        storage.selfUser = SelfUser("u1", "Alice", "Martin", listOf("alice@example.com"), true, null, null, null)
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.single(), Schedulers.computation())
        val rtm = RtmServiceFactory(OkHttpClient(), SessionManager(storage), RtmRequestAdapterFactory(), SubscriptionPayloadAdapter(), SubscribeResponseAdapterFactory())
            .createRtmService(application, RtmServiceConfig(CoreModule().provideSocketClient()).socketUrl, schedulers.mainScheduler)
        Robolectric.buildActivity(Activity::class.java).setup() // the app in the foreground: the socket may connect
        val repository = SessionRtmRepositoryImpl(RtmSubscribeServiceImpl(rtm.service), UuidGenerator(), PayloadParser(), rtm.stateProvider, schedulers)

        // The observer is started before the mutation so its update is not missed; first()
        // completes on the first emission, and withTimeout ends the wait after 15 seconds.
        val update = async(Dispatchers.IO) { withTimeout(15_000) { repository.observeSessionDateUpdates("p1").first() } }
        val deadline = System.currentTimeMillis() + 15_000
        // Polls every 20 ms until the backend has logged a subscribe_planning_update request or 15
        // seconds pass; the mutation must come after, because an update sent before the
        // subscription exists would not reach the observer.
        while (backend.sockets.requests.none { it.startsWith("subscribe_planning_update") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val config = CoreModule().provideSeamlessConfig()
        // The mutation's result is not checked; it only has the backend change session p1.
        CachedApolloClientProvider(application, OkHttpClient(), config).create()
            .mutation(ToggleBookmarkProgramMutation(programId = "p1", eventId = "e1")).execute()

        val received = update.await()
        assertEquals("p1", received.sessionId)
        // Compared as instants, so only the moment must match, whatever offset the parsed date
        // carries.
        assertEquals(ZonedDateTime.parse("2026-12-20T09:30:00+01:00").toInstant(), received.beginsAt?.toInstant())
    }
}
