/*
 * Room DAO for contact_tag, with an insert that keeps existing rows, a full read and a full wipe.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.data.ContactTag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ContactTagDao {
    /**
     * IGNORE means that a tag whose primary key already exists is dropped. The stored row stays
     * unchanged despite the method's name.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTag): Completable

    @Query("SELECT * from contact_tag")
    fun getAll(): Single<List<ContactTag>>

    @Query("DELETE FROM contact_tag")
    fun deleteAll(): Completable
}
