/*
 * Room DAO for the contact table, mapped to app.contact.data.Contact. It covers bulk and single
 * reads, deletes, and REPLACE upserts for one contact or many.
 */
package com.dravono.apps.core.data.db.room.model.contacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.contact.data.Contact as Contact2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ContactDao {
    /**
     * Because this returns a Single, it emits the current rows once, exactly like getAll. Later
     * table changes are not delivered.
     */
    @Query("SELECT * FROM contact")
    fun observeAll(): Single<List<Contact2>>

    @Query("SELECT * FROM contact")
    fun getAll(): Single<List<Contact2>>

    @Query("DELETE FROM contact")
    fun deleteAll(): Completable

    /**
     * If no row has this id, nothing is removed and the Completable still completes.
     */
    @Query("DELETE FROM contact WHERE id=:id ")
    fun deleteOne(id: String): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contact: Contact2): Completable

    /**
     * Each contact replaces any row with the same primary key. An empty list completes without
     * changing anything.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(contacts: List<Contact2>): Completable
}
