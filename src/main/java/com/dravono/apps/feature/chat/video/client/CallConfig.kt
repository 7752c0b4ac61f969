package com.dravono.apps.feature.chat.video.client

import vonage.VonageCallType
import vonage.VonageConfig

/**
 * The configuration of the call the client runs. A call on a device that does not support it is
 * watched only: nothing is published.
 */
class CallConfig(private val config: VonageConfig) {

    fun getCallType(): VonageCallType = config.callType

    fun isInteractiveCall(): Boolean = !config.isNotSupported
}
