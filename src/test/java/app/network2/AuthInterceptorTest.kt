/*
 * Checks two behaviours of AuthInterceptor against the test backend. The first test stores a theme
 * mode and language through one PreferencesManager, starts a guest session, and sends a GraphQL
 * query through an OkHttp client whose network interceptor records every outgoing request, so the
 * assertions see the headers after AuthInterceptor has added them. The second test installs the
 * interceptor as the client's authenticator. A network interceptor turns every response to the
 * refresh mutation into a 401 and counts how many refresh calls reach the network.
 */
package app.network2

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import app.di.PreferencesModule
import app.network.TokenValidator
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import com.dravono.apps.core.data.graphql.core.EventRepository
import com.dravono.apps.core.data.preferences.SecureSessionStorage
import com.google.gson.Gson
import dagger.Lazy
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Rule
import testing.BackendRule

/**
 * Settings kept in the app's preferences file: the theme mode and language chosen earlier are read
 * back by a new PreferencesManager, and a guest's requests to the backend carry that language.
 * A refresh of the access token that the server answers with 401 ends the session, and is not sent again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthInterceptorTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule

    @Test
    fun guestRequests_carryTheKeptLanguage() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val gson = Gson()
        // The values are written through this manager and read back through a new one below, so
        // the theme check reads what was stored, not what this object holds.
        PreferencesManager(PreferencesModule().provideCommonSharedPreferences(context), gson).apply {
            themeMode = AppCompatDelegate.MODE_NIGHT_YES
            appLanguage = "fr"
        }
        val session = SessionManager(SecureSessionStorage(context.getSharedPreferences("session", Context.MODE_PRIVATE), gson))
        // A guest session has no access token, so the request below is expected to carry no
        // Authorization header.
        session.startGuestMode()

        val preferences = PreferencesManager(PreferencesModule().provideCommonSharedPreferences(context), gson)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, preferences.themeMode)

        val config = CoreModule().provideSeamlessConfig()
        // Resolving this Lazy throws, so a guest request that reaches for it makes the test fail.
        val interceptor = AuthInterceptor(session, config, Lazy { error("a guest has no token to refresh") }, TokenValidator(), preferences)
        // Synchronized because the network interceptor may add to it on OkHttp's threads while the
        // test thread reads it.
        val sent = Collections.synchronizedList(ArrayList<Request>())
        // Application interceptors run before network interceptors, so each recorded request
        // already carries what AuthInterceptor added.
        val http = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addNetworkInterceptor { chain -> chain.request().also { sent += it }.let(chain::proceed) }
            .build()
        val client = CachedApolloClientProvider(context, http, config).create()

        assertEquals("Harbour Tech Summit 2026", EventRepository(client).observeEventBasicInfo("e1").first().title)
        // Comparing whole lists also checks the count: a second request would give ["fr", "fr"]
        // and fail.
        assertEquals(listOf("fr"), sent.map { it.header("x-content-language") })
        // listOf(null) means one request was sent, and it had no Authorization header.
        assertEquals(listOf(null), sent.map { it.header("Authorization") })
    }

    @Test
    fun refreshAnsweredUnauthorized_endsTheSessionWithoutRetrying() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val gson = Gson()
        val session = SessionManager(SecureSessionStorage(context.getSharedPreferences("session", Context.MODE_PRIVATE), gson))
        session.setAccessToken("stale-access-token")
        session.setRefreshToken("revoked-refresh-token")
        val preferences = PreferencesManager(PreferencesModule().provideCommonSharedPreferences(context), gson)
        val config = CoreModule().provideSeamlessConfig()
        // OkHttp hands 401 responses to the authenticator; its Lazy throws if resolved, so any
        // refresh must not go through it.
        val authenticator = AuthInterceptor(session, config, Lazy { error("not refreshed through the repository") }, TokenValidator(), preferences)
        // Atomic because the network interceptor runs on OkHttp's threads.
        val refreshes = AtomicInteger()
        // The server answers the refresh mutation with 401, as for a revoked refresh token.
        val http = OkHttpClient.Builder()
            .authenticator(authenticator)
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // Apollo names each operation in this header; other responses pass unchanged, and
                // the refresh's real answer is rewritten to 401 after the server replied.
                if (chain.request().header("X-APOLLO-OPERATION-NAME") != "RefreshAccessTokenMutation") response
                else response.newBuilder().code(401).build().also { refreshes.incrementAndGet() }
            }
            .build()
        val client = CachedApolloClientProvider(context, http, config).create()

        // The mutation itself is the refresh call and ends in a 401, so its outcome is ignored;
        // only the counter and the session are checked.
        runCatching { client.mutation(RefreshAccessTokenMutation("revoked-refresh-token")).execute() }
        // One refresh reached the network: sending it again after the 401 would make the count 2
        // or more.
        assertEquals(1, refreshes.get())
        // A cleared refresh token shows the session was ended.
        assertNull(session.getRefreshToken())
    }
}
