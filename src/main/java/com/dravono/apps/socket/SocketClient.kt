package com.dravono.apps.socket

/**
 * Address of the real-time (RTM) socket server.
 */
class SocketClient(val url: String)
