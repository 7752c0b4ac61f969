package app.rtm

import com.dravono.apps.socket.model.OnDemandSubscriptionPayload

/**
 * Base class for all On Demand requests
 */
sealed class OnDemandRequestBase : RtmRequest<OnDemandSubscriptionPayload>()
