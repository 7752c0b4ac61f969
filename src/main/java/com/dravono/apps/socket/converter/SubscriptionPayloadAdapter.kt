package com.dravono.apps.socket.converter

import com.dravono.apps.socket.model.Payload
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import javax.inject.Inject

/**
 * Keeps a [Payload] value as its raw JSON text, whatever its shape, so that it can be parsed
 * later into the type its subscriber expects.
 */
class SubscriptionPayloadAdapter @Inject constructor() {

    @FromJson
    @Payload
    fun fromJson(reader: JsonReader): String = reader.nextSource().use { it.readUtf8() }

    @ToJson
    fun toJson(writer: JsonWriter, @Payload value: String) {
        writer.valueSink().use { it.writeUtf8(value) }
    }
}
