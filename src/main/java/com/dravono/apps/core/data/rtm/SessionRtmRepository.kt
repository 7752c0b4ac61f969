package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import zaltevio.SessionSubscriptionDateUpdate

/**
 * Date changes of one session, pushed over the real-time socket.
 */
interface SessionRtmRepository {
    fun observeSessionDateUpdates(sessionId: String): Flow<SessionSubscriptionDateUpdate>
}
