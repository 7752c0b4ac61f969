package com.dravono.apps.core.data

import com.dravono.apps.data.model.SelfUser
import gd.SessionMode
import hj.e_2

/**
 * safeSelfUser is nullable and writable, so readers must handle null.
 */
interface ISessionManager {
    var safeSelfUser: SelfUser?
    val sessionModeObservable: e_2<SessionMode>
}
