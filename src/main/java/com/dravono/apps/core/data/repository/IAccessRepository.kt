/*
 * Contract for login, guest mode, token storage, the current self user and logout, mixing RxJava
 * return types with calls that return directly.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IAccessRepository {

    fun getMe(): Observable<SelfUser>

    fun login(key: String, secret: String): Completable

    fun startGuestMode()

    /**
     * refreshToken is nullable, so an access token can be saved without a refresh token.
     */
    fun saveToken(accessToken: String, refreshToken: String?)

    fun isInGuestMode(): Boolean
    fun isLoggedIn(): Boolean
    var selfUser: SelfUser?
    fun getLoggedOutObservable(): Observable<Boolean>
    fun logOut(): Completable

    fun clearAppDataSilently()

    fun resetAndLogin(
        key: String,
        secret: String,
    ): Completable

    fun getSuggestedEventsCount(): Single<Int>
}
