package app.rtm

import com.dravono.apps.socket.model.EventRequestPayload

/**
 * Base class for all event requests
 */
abstract class EventRequestBase : RtmRequest<EventRequestPayload>()
