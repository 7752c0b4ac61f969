/*
 * Room DAO for contact_info, with operations to upsert, read one or all rows, and delete one or
 * all rows, each exposed as an Rx type.
 */
package com.dravono.apps.core.data.db.room.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entities.ContactInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface ContactInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsert(info: ContactInfo): Completable

    @Query("SELECT * from contact_info")
    fun getAll(): Maybe<List<ContactInfo>>

    @Query("DELETE FROM contact_info")
    fun deleteAll(): Completable

    /**
     * Completes without a value when no row has this id.
     */
    @Query("SELECT * from contact_info WHERE id=:id")
    fun getOne(id: String): Maybe<ContactInfo>

    @Delete
    fun deleteOne(info: ContactInfo): Completable
}
