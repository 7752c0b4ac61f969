package app.rtm

import com.dravono.apps.socket.model.ExhibitorRequestPayload

/**
 * Base class for all exhibitor requests
 */
sealed class ExhibitorRequestBase : RtmRequest<ExhibitorRequestPayload>()
