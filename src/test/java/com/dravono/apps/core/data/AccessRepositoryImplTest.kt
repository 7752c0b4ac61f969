/*
 * AccessRepositoryImpl is assembled by hand under a plain Application, from the app's own modules
 * and converters, and then signs in once against the backend of a BackendRule. The HTTP client
 * carries AuthInterceptor, which reaches AuthRepository through a dagger Lazy. That indirection is
 * needed because the repository itself needs the Apollo client built on that very HTTP client. The
 * core API repository, databases, event converters and AttendeesRepository are built from that
 * client and the context. After login, a second SessionManager over the same SharedPreferences
 * file must see the session, a self id matching the token's user, and exactly two backend
 * operations.
 */
package com.dravono.apps.core.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.briledor.MyVisitTabExtractor
import app.briledor.MyVisitTabMapper
import app.di.CoreModule
import app.di.DatabaseModule
import app.event.AddressMapper
import app.event.AdvertisementConverter
import app.event.EventConverter
import app.event.EventTypeMapper
import app.event.PelveVikConfigMapper
import app.event.RegistrationDataMapper
import app.eventview.BadgesDomainDataConverter
import app.eventview.BaseViewDataConverter
import app.eventview.EventPlanningListViewDisplayModeConverter
import app.eventview.EventViewDomainDataConverter
import app.eventview.MapEventDataConverter
import app.eventview.RedirectEventViewConverter
import app.eventview.RedirectUrlOpenTypeConverter
import app.network.NetworkClientFactory
import app.network.TokenValidator
import app.network2.AuthInterceptor
import app.network2.UnauthorizedInterceptor
import app.person.domain.SelfUserConverter
import app.registration.RegistrationTypeConverter
import app.tracking.di.TrackingModule
import app.userterms.UserTermsConverter
import app.userterms.UserTermsResponseConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.PayloadErrorChecker
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import com.dravono.apps.core.data.graphql.core.SessionRatingRepository
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.data.preferences.SecureSessionStorage
import com.dravono.apps.tracking.DravonoAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import dagger.Lazy
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schedulers.SchedulerProvider
import app.briledor.EventDataConverter as MyVisitEventDataConverter
import app.network.di.NetworkModule as ApolloNetworkModule
import org.junit.Rule
import testing.BackendRule

/**
 * Signing in through the app's access repository against the backend stand-in: the issued tokens
 * and the signed-in user are kept in the session storage, where a new SessionManager finds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessRepositoryImplTest {
    @get:Rule val backendRule = BackendRule()
    private val backend by backendRule

    @Test
    fun resetAndLogin_keepsTheSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val gson = Gson()
        val config = CoreModule().provideSeamlessConfig()
        // The trampoline scheduler runs its tasks at once on the calling thread, while the others
        // run on their own threads.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.single(), Schedulers.computation())
        // The file is kept in a variable so the second SessionManager below reads the same
        // storage.
        val sessionFile = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionManager(SecureSessionStorage(sessionFile, gson))
        val preferences = PreferencesManager(context.getSharedPreferences("preferences", Context.MODE_PRIVATE), gson)

        // The app's HTTP client (auth and unauthorized interceptors) under its core API client.
        lateinit var auth: AuthRepository
        // Lazy { auth } defers reading auth until the interceptor first asks for it; auth is only
        // assigned after the client is built, and an earlier read would throw
        // UninitializedPropertyAccessException.
        val interceptor = AuthInterceptor(session, config, Lazy { auth }, TokenValidator(), preferences)
        val http = NetworkClientFactory(context, ApolloNetworkModule().provideInterceptor(config), UnauthorizedInterceptor(gson), interceptor)
            .createHttpClient()
        // This one Apollo client, built over the intercepted HTTP client, is shared by the auth,
        // core and session rating repositories.
        val client = CachedApolloClientProvider(context, http, config).create()
        auth = AuthRepository(client, schedulers)

        val core = CoreApiRepository(client, DateProvider(), PayloadErrorChecker())
        val databases = DatabaseModule()
        val room = databases.provideAppDatabase(context)
        // AppDatabase takes both the Room database and the non-purgeable database from the same
        // module.
        val storage = database.AppDatabase(room, databases.provideNonPurgeableDatabase(context))
        // The same events cache instance goes to AttendeesRepository and to the selected-event
        // repository.
        val events = EventsMemoryCache()
        val base = BaseViewDataConverter()
        // This single view converter is used both by the event converter and by the event data
        // converter passed to AttendeesRepository.
        val viewConverter = EventViewDomainDataConverter(
            base, MapEventDataConverter(base, PelveVikConfigMapper()), RedirectEventViewConverter(base, RedirectUrlOpenTypeConverter()),
            BadgesDomainDataConverter(), EventPlanningListViewDisplayModeConverter(), MyVisitTabMapper(),
        )
        val eventConverter = EventConverter(
            AddressMapper(AddressFormatter()),
            viewConverter,
            RegistrationDataMapper(RegistrationTypeConverter()), EventTypeMapper(), AdvertisementConverter(),
            UserTermsConverter(), UserTermsResponseConverter(),
        )
        val attendees = AttendeesRepository(
            core, room, events, SelectedEventRepository(preferences, events), SelectedCommunityRepository(preferences),
            eventConverter, MyVisitEventDataConverter(MyVisitTabExtractor()), SessionRatingRepository(client),
            app.event.EventDataConverter(RegistrationDataMapper(RegistrationTypeConverter()), EventTypeMapper(), viewConverter),
        )
        val access = AccessRepositoryImpl(
            context, FirebaseMessaging.getInstance(), core, auth,
            DravonoAnalytics(TrackingModule().provideTracker(context, http, schedulers, config)),
            preferences, session, storage, attendees, app.di.NetworkModule().provideAuthRestApi(http, gson),
            SelfUserConverter(), OldPrefsCleaner(context),
        )
        // Nothing is signed in yet, so the session file holds no login before the call.
        assertFalse(access.isLoggedIn())

        // blockingAwait blocks until the Completable finishes and rethrows its error, so a failed
        // login fails the test here.
        access.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()

        // A new SessionManager over the same file shows the login was written to storage, not only
        // held in memory by session.
        val kept = SessionManager(SecureSessionStorage(sessionFile, gson))
        assertTrue(kept.isLoggedIn())
        // In the backend's data, the stored access token must belong to the same user as the
        // stored self id.
        assertEquals(backend.data.userOfToken(kept.getAccessToken()), kept.getSelfId())
        assertEquals("u1", kept.getSelfId())
        // The list must match exactly: the login mutation followed by the self query, with no
        // other operation before, between or after.
        assertEquals(listOf("ResetAndLoginMutation", "SelfQuery"), backend.operations)
    }
}
