/*
 * Room type converters, each with an inverse, that store ZonedDateTime values as ISO zoned text
 * and string or tab lists as comma-joined text.
 */
package dbconfig

import androidx.room.TypeConverter
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Column conversions of both Room databases: times as ISO-8601 text, lists as comma-separated text.
 */
class DatabaseTypeConverters {

    @TypeConverter
    fun fromZonedDateTime(value: ZonedDateTime?): String? = value?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? = value?.let { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.joinToString(SEPARATOR)

    /**
     * Empty text gives an empty list, not the one empty string that split would return; for
     * example "a,b" gives [a, b].
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let { if (it.isEmpty()) emptyList() else it.split(SEPARATOR) }

    @TypeConverter
    fun fromTabs(value: List<MyVisitTabType>): String = value.joinToString(SEPARATOR) { it.name }

    /**
     * Names matching no MyVisitTabType are dropped, so empty text or an unknown name adds no tab.
     */
    @TypeConverter
    fun toTabs(value: String): List<MyVisitTabType> =
        value.split(SEPARATOR).mapNotNull { name -> MyVisitTabType.values().firstOrNull { it.name == name } }

    private companion object {
        const val SEPARATOR = ","
    }
}
