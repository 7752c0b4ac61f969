package app.rtm

import com.dravono.apps.socket.model.RoundTableSubscriptionPayload

/**
 * Base class for all RoundTable requests
 */
abstract class RoundTableSubscriptionBase : RtmRequest<RoundTableSubscriptionPayload>()
