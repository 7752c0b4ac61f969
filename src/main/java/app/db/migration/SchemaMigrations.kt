package app.db.migration

import com.squareup.sqldelight.db.SqlDriver

/**
 * Same as [SqlDriver.Schema.migrate], but merge all [callbacks] bounding by the range of versions [oldVersion] until
 * [newVersion].
 */
fun SqlDriver.Schema.migrate(
    driver: SqlDriver,
    oldVersion: Int,
    newVersion: Int,
    vararg callbacks: MigrationCallback
) {
    // Start equal to oldVersion, but the specific migration callback can be different version
    var lastVersionCreated = oldVersion
    // Example: oldVersion 3, newVersion 6, callback 4 migrates 3→5, runs the callback, then 5→6.
    callbacks
        // Filter to necessary migration
        .filter { ((oldVersion <= it.version) && (it.version < newVersion)) }
        // Sort to ensure creation of tables with same order, avoiding error of foreign key
        .sortedBy { it.version }
        .forEach { callback ->
            migrate(driver, lastVersionCreated, callback.version + 1)
            // Runs only once the schema has reached callback.version + 1.
            callback.migration(driver)
            // The next step resumes here, so no version range is migrated twice.
            lastVersionCreated = callback.version + 1
        }

    // Covers versions after the last callback, or the whole range when no callback matched.
    if (lastVersionCreated < newVersion) {
        migrate(driver, lastVersionCreated, newVersion)
    }
}
