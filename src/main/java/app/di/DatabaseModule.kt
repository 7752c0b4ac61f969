/*
 * Builds the two Room databases and defines the schema migrations each one applies when opened.
 * The main database chains 1→2→3 and, for any other version gap, lets Room drop and recreate its
 * tables. The non-purgeable database chains 1→7 with no fallback, so a missing step makes Room
 * throw on open instead of discarding data. The migration objects are created once per module
 * instance. Both providers are singletons, so each database is opened once per component.
 */
package app.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class DatabaseModule {

    /**
     * These version numbers belong to the non-purgeable database. ContactInfoMigration and
     * EventMigration reuse versions 1 and 2 for the main database's separate sequence.
     */
    private val offlineScanErrorCodeMigration = OfflineScanErrorCodeMigration()
    private val scannedConnectionIsUserMigration = ScannedConnectionIsUserMigration()
    private val scannedConnectionRebuildMigration = ScannedConnectionRebuildMigration()
    private val offlineScanRatingMigration = OfflineScanRatingMigration()
    private val scannedConnectionDropPositionMigration =
        ScannedConnectionDropPositionMigration()
    private val scannedConnectionEventIdMigration = ScannedConnectionEventIdMigration()
    private val contactInfoMigration = ContactInfoMigration()
    private val eventMigration = EventMigration()

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // Room runs the added migrations in order. For example, a version 1 install upgrades
        // through ContactInfoMigration and then EventMigration. Only version gaps these steps
        // cannot bridge fall back to destructive recreation.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "database.db"
        ).fallbackToDestructiveMigration().addMigrations(
            contactInfoMigration,
            eventMigration,
        ).build()
    }

    @Singleton
    @Provides
    fun provideNonPurgeableDatabase(
        context: Context
    ): NonPurgeableDatabase {
        // Passing applicationContext keeps this long-lived database from holding on to whichever
        // Context was injected.
        return Room.databaseBuilder(
            context.applicationContext,
            NonPurgeableDatabase::class.java,
            "non-purgeable.db"
        ).addMigrations(
            offlineScanErrorCodeMigration,
            scannedConnectionIsUserMigration,
            scannedConnectionRebuildMigration,
            offlineScanRatingMigration,
            scannedConnectionDropPositionMigration,
            scannedConnectionEventIdMigration
        ).build()
    }

    class OfflineScanErrorCodeMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE offlinescan ADD COLUMN errorCode TEXT")
        }
    }

    class ScannedConnectionIsUserMigration : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts NOT NULL on an added column only with a default, so every existing
            // row gets isUser = 1.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN isUser INTEGER DEFAULT 1 not null")
        }
    }

    class ScannedConnectionRebuildMigration : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rebuilds the table with userId as its primary key in four steps: create the new
            // table, copy the rows, drop the old table, then rename. Copying must come before the
            // drop or the rows are lost. A duplicate userId among the old rows makes the insert
            // fail, and the migration fails with it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new (userId TEXT NOT NULL, firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL,image TEXT,positionSecondary TEXT,company TEXT,position TEXT, isUser INTEGER NOT NULL,status TEXT, PRIMARY KEY(userId))"
            )
            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName," +
                    "lastName,image,positionSecondary,company,position, isUser,status) SELECT userId, firstName,lastName,image,positionSecondary,company,position, isUser,status FROM scannedconnection"
            )
            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    class OfflineScanRatingMigration : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Scans that already exist get a null rating.
            database.execSQL("ALTER TABLE offlinescan ADD COLUMN rating DOUBLE DEFAULT null")
        }
    }

    class ScannedConnectionDropPositionMigration : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Uses the same rebuild pattern, but the column list omits positionSecondary, so that
            // column and its values are left behind when the old table is dropped.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS scannedconnection_new (userId TEXT NOT NULL, firstName TEXT NOT NULL," +
                    "lastName TEXT NOT NULL,image TEXT,company TEXT,position TEXT, isUser INTEGER NOT NULL,status TEXT, PRIMARY KEY(userId))"
            )
            database.execSQL(
                "INSERT INTO scannedconnection_new (userId, firstName,lastName,image,company,position, isUser,status)" +
                    " SELECT userId, firstName,lastName,image,company,position, isUser,status FROM scannedconnection"
            )
            database.execSQL("DROP TABLE scannedconnection")
            database.execSQL("ALTER TABLE scannedconnection_new RENAME TO scannedconnection")
        }
    }

    class ScannedConnectionEventIdMigration : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows created before version 7 have a null eventId.
            database.execSQL("ALTER TABLE scannedconnection ADD COLUMN eventId TEXT")
        }
    }

    class ContactInfoMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets this step succeed when the table is already present.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS contact_info (id TEXT NOT NULL, rating DOUBLE, note TEXT, tags TEXT, PRIMARY KEY(id))"
            )
        }
    }

    class EventMigration : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates the event table empty. No rows are copied, so it holds nothing until the app
            // writes to it.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS event (id TEXT NOT NULL, title TEXT NOT NULL, type TEXT NOT NULL, timezone TEXT, tabs TEXT NOT NULL, forceDatesInDeviceTimezone INTEGER NOT NULL, isDefaultSetting INTEGER NOT NULL, PRIMARY KEY(id))"
            )
        }
    }

    private companion object
}
