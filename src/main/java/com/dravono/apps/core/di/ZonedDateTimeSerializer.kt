package com.dravono.apps.core.di

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Writes and reads a ZonedDateTime as ISO-8601 text with its offset and zone, e.g. 2024-05-01T09:30:00+02:00[Europe/Paris]. */
class ZonedDateTimeSerializer : TypeAdapter<ZonedDateTime>() {

    override fun write(out: JsonWriter, value: ZonedDateTime) {
        out.value(DateTimeFormatter.ISO_ZONED_DATE_TIME.format(value))
    }

    override fun read(reader: JsonReader): ZonedDateTime =
        ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
