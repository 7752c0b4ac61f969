package com.dravono.apps.socket

import javax.inject.Inject

/**
 * Settings of the real-time socket service: the address it connects to.
 */
class RtmServiceConfig @Inject constructor(socketClient: SocketClient) {
    val socketUrl: String = socketClient.url
}
