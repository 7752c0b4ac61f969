package com.dravono.apps.core.data.graphql.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import app.di.CoreModule
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The event's basic info, asked through the app's own Apollo client of the core API, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventRepositoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer().startAndPointApp()
    }

    @After
    fun stopBackend() = backend.close()

    @Test
    fun observeEventBasicInfo_readsTheEventFromTheBackend() = runBlocking {
        val config = CoreModule().provideSeamlessConfig()
        val client = CachedApolloClientProvider(ApplicationProvider.getApplicationContext(), OkHttpClient(), config).create()

        val info = EventRepository(client).observeEventBasicInfo("e1").first()

        assertEquals("Harbour Tech Summit 2026", info.title)
        assertEquals(Core_EventTypeEnum.PHYSICAL, info.type)
        assertEquals("c1", info.community.id)
        assertEquals(listOf("EventBasicInfoQuery"), backend.operations)
    }
}
