package parser

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Parses the raw JSON payload of a real-time update into the class its subscriber expects.
 * Dates travel as ISO-8601 strings with an offset.
 */
class PayloadParser @Inject constructor() {

    private val moshi: Moshi = Moshi.Builder()
        .add(ZonedDateTimeAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    fun <R> parse(payload: String, type: Class<R>): R? = moshi.adapter(type).fromJson(payload)

    object ZonedDateTimeAdapter {
        @FromJson
        fun fromJson(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }

        @ToJson
        fun toJson(value: ZonedDateTime?): String? = value?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it) }
    }
}
