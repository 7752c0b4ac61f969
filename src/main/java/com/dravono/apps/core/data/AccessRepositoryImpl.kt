/*
 * Handles sign-in, sign-out and the current user. Login and reset-login save the returned tokens
 * through SessionManager, then load the signed-in user from the core API; fetchMe stores that user
 * through the selfUser property, which reads and writes SessionManager. Logout revokes the refresh
 * token, unregisters the Firebase messaging token and then clears all local data, including
 * WebView storage. SessionManager holds the shared session state, so every token and user change
 * here goes through it. Settings state is built by pairing the core settings query with a fresh
 * user fetch and mapping the pair through SettingsMapper.
 */
package com.dravono.apps.core.data

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.data.model.general.LogoutBody
import com.dravono.apps.core.data.network.AuthRestApi
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.common.rxUtils.asSingle2
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.tracking.DravonoAnalytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import logging.Logger
import app.person.domain.SelfUserConverter
import com.dravono.apps.core.data.model.user.MeData as SettingsState

class AccessRepositoryImpl @Inject internal constructor(
    private val context: Context,
    private val firebaseMessaging: FirebaseMessaging,
    private val coreApolloClient: CoreApiRepository,
    private val authorizationAccessApiClient: AuthRepository,
    private val dravonoAnalytics: DravonoAnalytics,
    private val preferencesManager: PreferencesManager,
    private val sessionManager: SessionManager,
    private val db: database.AppDatabase,
    private val eventsRepository: AttendeesRepository,
    private val authRestApi: AuthRestApi,
    private val selfUserConverter: SelfUserConverter,
    private val oldPrefsCleaner: OldPrefsCleaner
) : IAccessRepository {

    /**
     * Clears the database, preferences, legacy preferences, session storage, analytics identity,
     * attendee cache and WebView data; sessionManager.deleteAll also republishes the session mode
     * so observers learn of the change.
     */
    override fun clearAppDataSilently() {
        with(db) {
            clearAll()
        }
        preferencesManager.deleteAll()
        oldPrefsCleaner.clearPreferences()
        sessionManager.deleteAll()
        dravonoAnalytics.reset()
        eventsRepository.clear()
        clearWebData()
    }

    override fun getLoggedOutObservable(): Observable<Boolean> = sessionManager.getLoggedOutObservable()

    // Emits the stored user first, if any, then the freshly fetched one.
    override fun getMe(): Observable<SelfUser> {
        // listOfNotNull drops the cached Single when no user is stored, so concat then emits only
        // the network result; fetchMe overwrites the stored user, so the next subscriber starts
        // from that fresh value.
        return listOfNotNull(
            selfUser?.let { Single.just(it) },
            fetchMe()
        )
            .let { Single.concat(it) }
            .toObservable()
    }

    /**
     * Writes go through SessionManager.setSafeSelfUser, which persists the user and pushes the new
     * session state to its relays.
     */
    override var selfUser: SelfUser?
        get() = sessionManager.getSafeSelfUser()
        set(user) {
            sessionManager.setSafeSelfUser(user)
        }

    override fun getSuggestedEventsCount() = coreApolloClient.suggestedEventsCount()

    fun getAccessToken() = sessionManager.getAccessToken()

    override fun isInGuestMode() = sessionManager.isInGuestMode()

    override fun isLoggedIn() = sessionManager.isLoggedIn()

    /**
     * combineLatest waits for both sources; fetchMe emits once, so each later settings emission is
     * mapped with the same user, e.g. two settings emissions give two SettingsState values sharing
     * one user.
     */
    fun observeSettingsAndSelf(): Observable<SettingsState> =
        Observables.combineLatest(
            coreApolloClient.settings(),
            fetchMe().toObservable()
        )
            .map(SettingsMapper)

    fun getRefreshToken() = sessionManager.getRefreshToken()

    fun getSelfObservable() = sessionManager.getSelfObservable()

    /**
     * Unregistering starts only if the logout request completes; if either step errors or the
     * stream is disposed, doFinally still clears local data.
     */
    override fun logOut() = requestLogout()
        .andThen(unregisterFcmToken())
        .doFinally {
            Logger.log("Clearing app data.")
            clearAppDataSilently()
        }

    /**
     * Tokens are stored in doOnSuccess before fetchMe subscribes; the Completable finishes only
     * after the user is fetched and stored, and a failed fetch leaves the saved tokens in place.
     */
    override fun login(key: String, secret: String) =
        authorizationAccessApiClient.loginWithSecret(key, secret)
            .doOnSuccess { authData ->
                with(authData.authConnection) {
                    saveToken(accessToken, refreshToken)
                }
            }
            .flatMap { fetchMe() }
            .ignoreElement()

    /**
     * Same flow as login, driven by the reset mutation's auth connection.
     */
    override fun resetAndLogin(key: String, secret: String) =
        authorizationAccessApiClient.resetAndLogin(key, secret)
            .doOnSuccess { data: ResetAndLoginMutation.Data ->
                with(data.authConnection) {
                    saveToken(accessToken, refreshToken)
                }
            }
            .flatMap { fetchMe() }
            .ignoreElement()

    /**
     * A null refresh token is stored as null, which SessionManager.getSessionMode treats as not
     * logged in even with a user and access token.
     */
    override fun saveToken(accessToken: String, refreshToken: String?) {
        storeAccessToken(accessToken)
        storeRefreshToken(refreshToken)
    }

    override fun startGuestMode() {
        sessionManager.startGuestMode()
    }

    /**
     * removeAllCookies is given no callback, and flush writes the cookie removal to persistent
     * storage.
     */
    private fun clearWebData() {
        with(WebStorage.getInstance()) {
            deleteAllData()
        }
        with(CookieManager.getInstance()) {
            removeAllCookies(null)
            flush()
        }
    }

    private fun fetchFcmToken(): Single<String> =
        firebaseMessaging.token.asSingle2()

    /**
     * firstOrError takes only the first emission of the self stream and fails if the stream
     * completes empty; the converted user is stored as a side effect.
     */
    private fun fetchMe(): Single<SelfUser> {
        return coreApolloClient.self()
            .firstOrError()
            .map { selfUserConverter.convert(it) }
            .doOnSuccess { user: SelfUser ->
                selfUser = user
            }
    }

    /**
     * Sends the current messaging token with the app package name to the core API.
     */
    fun registerFcmToken(): Completable =
        fetchFcmToken()
            .flatMapCompletable {
                coreApolloClient.registerDeviceId(it, context.packageName)
            }

    /**
     * Without a stored refresh token there is nothing to revoke, so this completes at once and
     * logOut moves on to unregistering.
     */
    private fun requestLogout(): Completable {
        val refreshToken = getRefreshToken()

        if (refreshToken == null) {
            return Completable.complete()
        } else {
            return LogoutBody(refreshToken)
                .let { authRestApi.logOut(it) }
        }
    }

    private fun storeAccessToken(token: String) {
        sessionManager.setAccessToken(token)
    }

    private fun storeRefreshToken(token: String?) {
        sessionManager.setRefreshToken(token)
    }

    fun unregisterFcmToken(): Completable =
        fetchFcmToken()
            .flatMapCompletable {
                coreApolloClient.unregisterDeviceId(it)
            }

    /**
     * Example: a null language branch gives language null, any exhibitor node makes the exhibitor
     * button visible, and a null events result hides the organizer button.
     */
    internal object SettingsMapper : Function<Pair<SettingsQuery.Data, SelfUser>, SettingsState> {
        override fun apply(t: Pair<SettingsQuery.Data, SelfUser>): SettingsState {
            val data = t.first
            val self = t.second
            return SettingsState(
                user = self,
                language = data.language
                    ?.user
                    ?.onCore_SelfUser
                    ?.language
                    ?.rawValue,
                exhibitorButtonVisible = data.myExhibitors.nodes.isNotEmpty(),
                organizerButtonVisible = data.events
                    ?.nodes
                    ?.isNotEmpty() ?: false
            )
        }

    }
}
