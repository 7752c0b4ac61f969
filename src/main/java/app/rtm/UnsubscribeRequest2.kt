package app.rtm

import com.dravono.apps.socket.model.UnsubscribeRequestPayload

/**
 * Sealed, so any subclasses must be in this module and package.
 */
abstract class UnsubscribeRequest2 : RtmRequest<UnsubscribeRequestPayload>()
