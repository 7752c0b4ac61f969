package com.dravono.apps.core.data.repository

import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Observable as e_2
import io.reactivex.rxjava3.core.Single as g_2

interface IAccessRepository {

    fun getMe(): e_2<SelfUser>

    fun login(key: String, secret: String): b_2

    fun startGuestMode()

    /**
     * refreshToken is nullable, so an access token can be stored on its own.
     */
    fun saveToken(accessToken: String, refreshToken: String?)

    fun isInGuestMode(): Boolean
    fun isLoggedIn(): Boolean
    var selfUser: SelfUser?
    fun getLoggedOutObservable(): e_2<Boolean>
    fun logOut(): b_2

    fun clearAppDataSilently()

    fun resetAndLogin(
        key: String,
        secret: String,
    ): b_2

    fun getSuggestedEventsCount(): g_2<Int>
}
