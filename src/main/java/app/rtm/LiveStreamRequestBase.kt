package app.rtm

import com.dravono.apps.socket.model.LiveStreamSubscriptionPayload

/**
 * Base class for all Live Stream requests
 */
abstract class LiveStreamRequestBase : RtmRequest<LiveStreamSubscriptionPayload>()
