package app.rtm

import com.dravono.apps.socket.model.UnsubscribeRequestPayload

/**
 * Base of the unsubscribe request of com.dravono.apps.socket.model.
 */
abstract class UnsubscribeRequest2 : RtmRequest<UnsubscribeRequestPayload>()
