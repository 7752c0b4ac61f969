package com.dravono.apps.feature.chat.video

/**
 * Where the call's session connection stands, as the call client reports it: not started yet,
 * dropped and being restored, or ended for good (the call screen then closes).
 */
enum class ConnectionStatus {
    IDLE,
    RECONNECTING,
    TERMINATED
}
