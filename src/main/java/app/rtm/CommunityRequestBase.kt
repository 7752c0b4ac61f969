package app.rtm

import com.dravono.apps.socket.model.CommunityRequestPayload

/**
 * Base class for all community requests
 */
abstract class CommunityRequestBase : RtmRequest<CommunityRequestPayload>()
