package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.data.ContactTag
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as g_2

@Dao
interface ContactTagDao {
    /**
     * IGNORE keeps an existing tag with the same key unchanged, so a second call does not update
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun upsert(tag: ContactTag): b_2

    @Query("SELECT * from contact_tag")
    fun getAll(): g_2<List<ContactTag>>

    @Query("DELETE FROM contact_tag")
    fun deleteAll(): b_2
}
