/*
 * Moves the Room database from schema 6 to 7 by adding three nullable text columns to Event and
 * then rebuilding Event as a fresh table with the target layout. Room calls migrate with the open
 * database, the rebuild copies the existing rows across, and the spec's onPostMigrate hook runs
 * last, on the migrated tables.
 */
package com.dravono.apps.core.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration6To7 extends Migration {

  /**
   * Hook object whose onPostMigrate is called only after every SQL statement in migrate has run.
   */
  private final AutoMigrationSpec autoMigrationSpec;

  public Migration6To7() {
    super(6, 7);
    autoMigrationSpec = new dbconfig.Migration6To7AutoMigrationSpec();
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Each added column defaults to NULL, so every existing row gets NULL in it.
    database.execSQL("ALTER TABLE `Event` ADD COLUMN `slug` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationType` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `Event` ADD COLUMN `registrationExternalUrl` TEXT DEFAULT NULL");

    // Rebuild the Event table with the new schema and copy the existing rows into it.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `tabs` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, PRIMARY KEY(`id`))");
    // Only the eight older columns are copied, so slug, registrationType and
    // registrationExternalUrl start as NULL in every copied row. This copy has to run before the
    // DROP below, or the rows are lost.
    database.execSQL("INSERT INTO `_new_Event` (`id`,`title`,`type`,`timezone`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`) SELECT `id`,`title`,`type`,`timezone`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay` FROM `Event`");
    database.execSQL("DROP TABLE `Event`");
    // The rename comes last so the rebuilt table ends up under the name Event.
    database.execSQL("ALTER TABLE `_new_Event` RENAME TO `Event`");

    autoMigrationSpec.onPostMigrate(database);
  }
}
