package com.dravono.apps.core.data

import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.di.CoreModule
import app.person.domain.SelfCustomFieldsConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.PayloadErrorChecker
import customfield.FieldDomainConverter
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule
import testing.SignInPage

/** My custom fields in an event (FetchSelfCustomFieldsQuery), as the self profile reads them. */
@RunWith(RobolectricTestRunner::class)
class SelfCustomFieldsTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun selfCustomFields_readsMyFieldsOfTheEventFromTheBackend() {
        // My fields: the request carries alice's token (a request without one has no viewer).
        val token = SignInPage.tokens(backend!!).first
        val http = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val client = CachedApolloClientProvider(ApplicationProvider.getApplicationContext(), http,
            CoreModule().provideSeamlessConfig()).create()
        val data = CoreApiRepository(client, DateProvider(), PayloadErrorChecker()).selfCustomFields("e1").blockingFirst()

        val mine = SelfCustomFieldsConverter(FieldDomainConverter()).toDomain(data)

        assertEquals("Harbour Tech Summit 2026", mine.eventTitle)
        val fields = mine.eventPersonFields!!
        assertEquals("ep1", fields.id)
        assertEquals(listOf("Department", "Goals"), fields.fields.map { it.baseDefinition.label })
        assertTrue(fields.fields.toString(), "Engineering" in fields.fields[0].toString())
        assertTrue("Meeting robotics start-ups" in fields.fields[1].toString())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
