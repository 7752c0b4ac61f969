package dbconfig

import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Version 7 to 8 of the non-purgeable database: recent code scans replace the scanned connections.
 */
@DeleteTable(tableName = "ScannedConnection")
class Migration7To8AutoMigrationSpec : AutoMigrationSpec
