/*
 * Converts the DateTime scalar between JSON strings and ZonedDateTime for Apollo.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The DateTime scalars of both APIs: ISO 8601 strings with an offset.
 */
class DateTimeAdapter : Adapter<ZonedDateTime> {
    /**
     * ISO_DATE_TIME also accepts a bracketed zone id after the offset. A string without an offset
     * cannot form a ZonedDateTime and throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime =
        ZonedDateTime.parse(reader.nextString()!!, DateTimeFormatter.ISO_DATE_TIME)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        // Writes only the offset, e.g. 2024-05-01T09:30:00+02:00, and drops any region id.
        writer.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
