package app.rtm

import com.dravono.apps.socket.model.PreRecordedSubscriptionPayload

/**
 * Base class for all Pre-Recorded requests
 */
abstract class PreRecordedSubscriptionBase : RtmRequest<PreRecordedSubscriptionPayload>()
