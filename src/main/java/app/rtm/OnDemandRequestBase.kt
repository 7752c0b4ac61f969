package app.rtm

import com.dravono.apps.socket.model.OnDemandSubscriptionPayload

/**
 * Base class for all On Demand requests
 */
abstract class OnDemandRequestBase : RtmRequest<OnDemandSubscriptionPayload>()
