package com.dravono.apps.core.data.model.roundtable

/**
 * The video room of a roundtable the user joined: the video service's API key, the room's session
 * id and the user's token for it.
 */
data class VonageRoundtableRoom(
    val apiKey: String,
    val sessionId: String,
    val sessionToken: String
)
