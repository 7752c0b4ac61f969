package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import zaltevio.RoundTableSubscriptionDateUpdate

/**
 * Date changes of one round table, pushed over the real-time socket.
 */
interface RoundTableRtmRepository {
    fun observeRoundTableDateUpdates(roundTableId: String): Flow<RoundTableSubscriptionDateUpdate>
}
