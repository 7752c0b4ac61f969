package app.db.migration

import com.squareup.sqldelight.db.SqlDriver

/**
 * Provides method as well as metadata about an specific migration step.
 *
 * @param version the schema version of this step; it runs after the schema is migrated to `version + 1`.
 * @param migration contains the method to perform the database migration.
 */
class MigrationCallback(
    val version: Int,
    val migration: (driver: SqlDriver) -> Unit
)
