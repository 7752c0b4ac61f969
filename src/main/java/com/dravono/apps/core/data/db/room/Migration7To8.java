/*
 * Moves the database from schema 7 to 8 by dropping the ScannedConnection table, creating an empty
 * RecentCodeScan table, and then running the spec's onPostMigrate hook.
 */
package com.dravono.apps.core.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration7To8 extends Migration {

  private final AutoMigrationSpec autoMigrationSpec;

  public Migration7To8() {
    super(7, 8);
    autoMigrationSpec = new dbconfig.Migration7To8AutoMigrationSpec();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // No rows are copied out first, so all ScannedConnection data is discarded. Without IF EXISTS,
    // this statement throws if the table is absent.
    database.execSQL("DROP TABLE `ScannedConnection`");
    database.execSQL("CREATE TABLE IF NOT EXISTS `RecentCodeScan` (`id` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");

    autoMigrationSpec.onPostMigrate(database);
  }
}
