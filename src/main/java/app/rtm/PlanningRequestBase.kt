package app.rtm

import com.dravono.apps.socket.model.PlanningRequestPayload

/**
 * Base class for all planning requests
 */
abstract class PlanningRequestBase : RtmRequest<PlanningRequestPayload>()
