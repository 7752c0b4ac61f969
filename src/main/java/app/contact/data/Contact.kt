/*
 * Room entity for a stored contact keyed by id, where status and connection time may be absent.
 */
package app.contact.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

@Entity
data class Contact (
    @PrimaryKey
    val id: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?,
    val status: ConnectionStatus?,
    val connected: ZonedDateTime?,
    val type: ContactType
)
