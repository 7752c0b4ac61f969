package videostream

import com.dravono.apps.core.data.rtm.LiveStreamRtmRepository
import com.dravono.apps.core.data.rtm.OnDemandRtmRepository
import com.dravono.apps.core.data.rtm.PreRecordedRtmRepository
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import zaltevio.SubscriptionDateUpdate

/**
 * The availability updates of a session's video, from the real-time channel of its kind: live
 * stream, on demand or pre-recorded. Other formats have no video dates to follow.
 */
class UniversalVideoStreamDatesUpdateUseCase @Inject constructor(
    private val liveStreamRtmRepository: LiveStreamRtmRepository,
    private val onDemandRtmRepository: OnDemandRtmRepository,
    private val preRecordedRtmRepository: PreRecordedRtmRepository
) {
    fun observe(streamId: String, format: ProgramFormat): Flow<SubscriptionDateUpdate> = when (format) {
        ProgramFormat.LIVE_STREAM -> liveStreamRtmRepository.observeStreamDateUpdates(streamId)
        ProgramFormat.ON_DEMAND -> onDemandRtmRepository.observeOnDemandDateUpdates(streamId)
        ProgramFormat.PRE_RECORDED -> preRecordedRtmRepository.observePreRecordedDateUpdates(streamId)
        ProgramFormat.PHYSICAL,
        ProgramFormat.ROUNDTABLE,
        ProgramFormat.UNKNOWN -> emptyFlow()
    }
}
