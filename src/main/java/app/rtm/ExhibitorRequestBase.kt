package app.rtm

import com.dravono.apps.socket.model.ExhibitorRequestPayload

/**
 * Base class for all exhibitor requests
 */
abstract class ExhibitorRequestBase : RtmRequest<ExhibitorRequestPayload>()
