/*
 * Parses an OpenTok connection's data string into ConnectionData with Gson, and yields
 * ConnectionData(null, null) if parsing throws.
 */
package com.dravono.apps.feature.chat.video.client

import com.google.gson.Gson
import com.opentok.android.Connection
import javax.inject.Inject

class ConnectionDataParser  @Inject constructor(private val gson: Gson) {

    fun parse(connection: Connection): ConnectionData = try {
        gson.fromJson(connection.data, ConnectionData::class.java)
    } catch (e: Exception) {
        ConnectionData(null, null)
    }
}
