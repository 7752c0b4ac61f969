/*
 * Room join table linking contacts to tags many-to-many. The composite key blocks duplicate pairs,
 * and deleting either a contact or a tag cascades to its links.
 */
package app.contact.data

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "contact_tag_join",
    primaryKeys = ["contactId", "tag"],
    foreignKeys = [
        ForeignKey(
            entity = Contact::class,
            parentColumns = ["id"],
            childColumns = ["contactId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ContactTag::class,
            parentColumns = ["tag"],
            childColumns = ["tag"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class ContactTagJoin(val contactId: String, val tag: String)
