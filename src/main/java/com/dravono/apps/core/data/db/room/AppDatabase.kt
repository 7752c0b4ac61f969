/*
 * Defines the purgeable Room database for contacts, contact tags, tag links, contact info and
 * events. Room generates the DAO implementations that the abstract accessors return. The same
 * converters are applied across every table. Every table can be cleared with one call, which
 * merges the five DAO delete streams. Scan data lives in NonPurgeableDatabase and is not touched
 * by that clear.
 */
package com.dravono.apps.core.data.db.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import dbconfig.DatabaseTypeConverters
import dbconfig.Migration6To7AutoMigrationSpec
import app.contact.data.Contact as Contact2
import app.contact.data.ContactTag
import app.contact.data.ContactTagJoin
import entities.ContactInfo
import com.dravono.apps.core.data.db.room.model.ContactInfoDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventDao
import io.reactivex.rxjava3.core.Completable

/**
 * The schema is at version 7. Room generates the 6→7 upgrade by diffing the exported schemas and
 * applies the adjustments declared in Migration6To7AutoMigrationSpec.
 */
@Database(
    version = 7,
    entities = [Contact2::class,
        ContactTag::class,
        ContactTagJoin::class,
        ContactInfo::class,
        Event::class],
    autoMigrations = [
        AutoMigration(from = 6, to = 7, spec = Migration6To7AutoMigrationSpec::class)
    ],
)
/**
 * Declaring the converters on the database makes them available to every entity and DAO here, such
 * as Event's tabs list.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun contactTagDao(): ContactTagDao
    abstract fun contactTagJoinDao(): ContactTagJoinDao
    abstract fun contactInfoDao(): ContactInfoDao
    abstract fun eventDao(): EventDao

    /**
     * Completable.merge subscribes to all five deletes at once, so they run in no fixed order. It
     * completes once all five complete, and it signals the first error if any of them fails.
     */
    fun deleteAllTables(): Completable =
        Completable.merge(
            listOf(
                contactDao().deleteAll(),
                contactTagDao().deleteAll(),
                contactTagJoinDao().deleteAll(),
                contactInfoDao().deleteAll(),
                eventDao().deleteAll()
            )
        )
}
