package app.rtm

import com.dravono.apps.socket.model.PlanningSubscriptionPayload

/**
 * Base class for all Planning Update Subscription requests
 */
abstract class PlanningSubscriptionBase : RtmRequest<PlanningSubscriptionPayload>()
