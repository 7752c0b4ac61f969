package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import zaltevio.LiveStreamSubscriptionDateUpdate

/**
 * Date changes of one live stream, pushed over the real-time socket.
 */
interface LiveStreamRtmRepository {
    fun observeStreamDateUpdates(streamId: String): Flow<LiveStreamSubscriptionDateUpdate>
}
