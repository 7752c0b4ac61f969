package app.rtm

import com.dravono.apps.socket.model.StreamRequestPayload

/**
 * Base class for all stream requests
 */
abstract class StreamRequestBase : RtmRequest<StreamRequestPayload>()
