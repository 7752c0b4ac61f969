/*
 * Derives the session mode from values in SecureSessionStorage and publishes changes through Rx
 * relays. The relays sit in the companion object, so every instance shares them. The two
 * BehaviorRelays replay their latest value to new subscribers. Each method that changes the stored
 * user, tokens or guest flag calls fireStateChanges afterwards so subscribers see the new state.
 */
package com.dravono.apps.core.data

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.common.rxUtils.asObservable
import com.dravono.apps.core.data.preferences.SecureSessionStorage
import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import session.SessionMode

@Singleton
@Keep
class SessionManager @Inject constructor(
    private val sessionPreferencesManager: SecureSessionStorage,
) : ISessionManager {

    /**
     * PublishRelay does not replay, so only subscribers present when notifyLoggedOut runs receive
     * the flag.
     */
    private val loggedOutObservable: Observable<Boolean> = loggedOutRelay

    /**
     * distinctUntilChanged drops repeats, since fireStateChanges pushes the stored user again on
     * every state change.
     */
    private val selfObservable: Observable<SelfUser> = selfRelay.asObservable().distinctUntilChanged()

    private val sessionModeObservable: Observable<SessionMode> = sessionModeRelay.asObservable().distinctUntilChanged()

    /**
     * Seeds the relays from storage so the first subscribers get the persisted state.
     */
    init {
        fireStateChanges()
    }

    // Pushes the stored user and the current session mode to the relays.
    private fun fireStateChanges() {
        // BehaviorRelay rejects null, so after the user is cleared nothing is pushed and selfRelay
        // keeps its last value.
        getSelfUser()?.let { selfRelay.accept(it) }
        sessionModeRelay.accept(getSessionMode())
    }

    private var guestMode: Boolean
        get() = sessionPreferencesManager.isGuestMode
        set(guestMode) {
            sessionPreferencesManager.isGuestMode = guestMode
        }

    private fun getSelfUser(): SelfUser? = sessionPreferencesManager.selfUser
    private fun setSelfUser(selfUser: SelfUser?) {
        sessionPreferencesManager.selfUser = selfUser
    }

    @SuppressLint("ApplySharedPref")
    fun deleteAll() {
        sessionPreferencesManager.clear()
        fireStateChanges()
    }

    fun getAccessToken(): String? = sessionPreferencesManager.accessToken

    fun getLoggedOutObservable(): Observable<Boolean> = loggedOutObservable

    fun getRefreshToken(): String? = sessionPreferencesManager.refreshToken

    override fun getSafeSelfUser(): SelfUser? = getSelfUser()

    fun getSelfId() = getSafeSelfUser()?.userId

    fun getSelfObservable(): Observable<SelfUser> = selfObservable

    /**
     * The user and both tokens must be present for LOGGED_IN, whatever the guest flag is. Example:
     * a stored user with an access token, a null refresh token and guestMode false gives
     * LOGGED_OUT.
     */
    fun getSessionMode(): SessionMode = when {
        getSelfUser() == null || getAccessToken() == null || getRefreshToken() == null -> when {
            guestMode -> SessionMode.GUEST_MODE
            else -> SessionMode.LOGGED_OUT
        }
        else -> SessionMode.LOGGED_IN
    }

    override fun getSessionModeObservable(): Observable<SessionMode> = sessionModeObservable

    fun isInGuestMode(): Boolean = getSessionMode() == SessionMode.GUEST_MODE

    fun isLoggedIn(): Boolean = getSessionMode() == SessionMode.LOGGED_IN

    /**
     * Storage is cleared before the flag is emitted, so listeners reading state see the cleared
     * values; the repeated mode push is dropped by distinctUntilChanged.
     */
    fun notifyLoggedOut(isSessionRevoked: Boolean) {
        deleteAll()

        loggedOutRelay.accept(isSessionRevoked)

        fireStateChanges()
    }

    fun setAccessToken(token: String?) {
        sessionPreferencesManager.accessToken = token
    }

    fun setRefreshToken(refreshToken: String?) {
        sessionPreferencesManager.refreshToken = refreshToken
    }

    /**
     * The value is stored before it is pushed, so subscribers reading storage on emission see it.
     */
    override fun setSafeSelfUser(value: SelfUser?) {
        setSelfUser(value)

        fireStateChanges()

        value?.let {
            selfRelay.accept(it)
        }
    }

    /**
     * Clearing the user and tokens makes getSessionMode take its missing-data branch, where
     * guestMode true yields GUEST_MODE.
     */
    fun startGuestMode() {
        setAccessToken(null)
        setRefreshToken(null)
        setSelfUser(null)
        guestMode = true

        fireStateChanges()
    }

    companion object {
        private val loggedOutRelay: PublishRelay<Boolean> = PublishRelay.create()
        private val selfRelay: BehaviorRelay<SelfUser> = BehaviorRelay.create()
        private val sessionModeRelay: BehaviorRelay<SessionMode> = BehaviorRelay.create()
    }
}
