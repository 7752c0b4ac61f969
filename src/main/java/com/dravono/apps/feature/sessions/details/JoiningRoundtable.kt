package com.dravono.apps.feature.sessions.details

/**
 * Progress of a roundtable join: joining is true while the request runs; loginInfo is set once it
 * succeeded and null otherwise.
 */
data class JoiningRoundtable(
    val joining: Boolean,
    val loginInfo: RoundtableLoginInfo?
)
