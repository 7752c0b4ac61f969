package com.dravono.apps.core.data.rtm

import kotlinx.coroutines.flow.Flow
import zaltevio.PreRecordedSubscriptionDateUpdate

/**
 * Date changes of one pre-recorded video, pushed over the real-time socket.
 */
interface PreRecordedRtmRepository {
    fun observePreRecordedDateUpdates(preRecordedId: String): Flow<PreRecordedSubscriptionDateUpdate>
}
