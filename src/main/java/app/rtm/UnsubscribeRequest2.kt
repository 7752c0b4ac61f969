package app.rtm

import com.dravono.apps.socket.model.UnsubscribeRequestPayload

/**
 * Sealed, so any subclasses must be in this module and package.
 */
sealed class UnsubscribeRequest2 : RtmRequest<UnsubscribeRequestPayload>()
