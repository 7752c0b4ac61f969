package entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.contact.data.ConnectionStatus
import scancode.ConnectionType

/**
 * A person found by a recent code scan, shown in the list of recent scans.
 * Stored in the non-purgeable database.
 */
@Entity(tableName = "RecentCodeScan")
data class RecentCodeScanEntity(
    @PrimaryKey val id: String,
    val eventId: String?,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ConnectionStatus?,
    val type: ConnectionType,
)
