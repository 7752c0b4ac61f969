package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import zaltevio.OnDemandSubscriptionDateUpdate

/**
 * Date changes of one on-demand video, pushed over the real-time socket.
 */
interface OnDemandRtmRepository {
    fun observeOnDemandDateUpdates(onDemandId: String): Flow<OnDemandSubscriptionDateUpdate>
}
