package app.rtm

import com.dravono.apps.socket.model.StreamRequestPayload

/**
 * Base class for all stream requests
 */
sealed class StreamRequestBase : RtmRequest<StreamRequestPayload>()
