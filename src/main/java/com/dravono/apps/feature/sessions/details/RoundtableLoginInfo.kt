package com.dravono.apps.feature.sessions.details

import java.io.Serializable

/**
 * What a roundtable call needs once the join succeeded: the room (roundTableId is the session id),
 * the call credentials, and whether the call is audio only.
 */
data class RoundtableLoginInfo(
    val roundTableId: String,
    val roundTableName: String?,
    val apiKey: String,
    val sessionToken: String,
    val sessionId: String,
    val audioOnly: Boolean,
    val enabled: Boolean
) : Serializable
