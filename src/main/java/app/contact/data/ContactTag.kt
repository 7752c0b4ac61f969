/*
 * Room table of distinct tag names, each tag being its own key.
 */
package app.contact.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_tag")
data class ContactTag(@PrimaryKey val tag: String)
