package entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * A code scanned while offline (or not yet sent), kept until it is synchronised with the server.
 * Stored in the non-purgeable database, so it survives a logout.
 */
@Entity(tableName = "OfflineScan")
data class ScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val content: String,
    val timestamp: ZonedDateTime,
    val eventId: String?,
    val eventName: String?,
    val note: String?,
    val tags: List<String>?,
    val isValid: Boolean,
    val isSynchronized: Boolean,
    val userId: String?,
    val errorCode: String?,
    val rating: Double?,
) : Serializable
