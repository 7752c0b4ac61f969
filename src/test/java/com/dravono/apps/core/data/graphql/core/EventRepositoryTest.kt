package com.dravono.apps.core.data.graphql.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Rule
import testing.BackendRule

/** The event's basic info, asked through the app's own Apollo client of the core API, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRepositoryTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule

    @Test
    fun observeEventBasicInfo_readsTheEventFromTheBackend() = runBlocking {
        val config = CoreModule().provideSeamlessConfig()
        // A plain OkHttpClient without interceptors, so the request carries no token.
        val client = CachedApolloClientProvider(ApplicationProvider.getApplicationContext(), OkHttpClient(), config).create()

        // first() suspends until the flow emits, then stops collecting it.
        val info = EventRepository(client).observeEventBasicInfo("e1").first()

        assertEquals("Harbour Tech Summit 2026", info.title)
        assertEquals(Core_EventTypeEnum.PHYSICAL, info.type)
        assertEquals("c1", info.community.id)
        // The list has one element, so the call sent the one query and nothing else.
        assertEquals(listOf("EventBasicInfoQuery"), backend.operations)
    }
}
