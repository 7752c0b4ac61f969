package entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's own rating, note and tags on a contact, kept until they are sent to the server.
 */
@Entity(tableName = "contact_info")
data class ContactInfo(
    @PrimaryKey val id: String,
    val rating: Double?,
    val note: String?,
    val tags: List<String>?,
)
