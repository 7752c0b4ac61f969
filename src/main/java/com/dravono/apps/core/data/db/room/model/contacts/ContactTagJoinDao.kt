/*
 * Room DAO for contact_tag_join, which links contacts to tag values. It inserts links, lists the
 * contacts that carry a tag, and clears all links.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.data.Contact as Contact2
import app.contact.data.ContactTagJoin
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ContactTagJoinDao {
    /**
     * A link that conflicts with an existing primary key is skipped rather than replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTagJoin): Completable

    /**
     * Returns one Contact for each join row carrying this tag. Room maps only the contact columns,
     * so for tag "vip" you get every contact linked to "vip".
     */
    @Query("SELECT * FROM contact INNER JOIN contact_tag_join ON contact.id=contact_tag_join.contactId WHERE contact_tag_join.tag=:tag")
    fun getContactsByTag(tag: String): Single<List<Contact2>>

    @Query("DELETE FROM contact_tag_join")
    fun deleteAll(): Completable
}
