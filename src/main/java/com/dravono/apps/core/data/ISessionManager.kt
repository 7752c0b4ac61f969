package com.dravono.apps.core.data

import com.dravono.apps.data.model.SelfUser
import session.SessionMode
import io.reactivex.rxjava3.core.Observable

/**
 * The safe self user is nullable and writable, so readers must handle null.
 */
interface ISessionManager {
    fun getSafeSelfUser(): SelfUser?
    fun setSafeSelfUser(value: SelfUser?)
    fun getSessionModeObservable(): Observable<SessionMode>
}
