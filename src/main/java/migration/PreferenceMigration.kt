package migration

import android.content.SharedPreferences
import javax.inject.Inject

/** The type of a stored preference value. */
enum class PreferenceValueType {
    STRING,
    BOOLEAN,
    INT,
    LONG,
    FLOAT,
}

/** A value stored under [originKey] that moves to [destinationKey]. */
data class PreferenceMapping(
    val originKey: String,
    val destinationKey: String,
    val type: PreferenceValueType,
)

/**
 * Copies preference values from one preferences file to another, renaming their keys on the way.
 * Keys missing from the origin are skipped.
 */
class PreferencesMigrator @Inject constructor() {

    fun migrate(
        origin: SharedPreferences,
        destination: SharedPreferences,
        preferencesToMigrate: List<PreferenceMapping>,
    ) {
        val editor = destination.edit()
        preferencesToMigrate
            .filter { origin.contains(it.originKey) }
            .forEach { mapping ->
                val key = mapping.destinationKey
                when (mapping.type) {
                    PreferenceValueType.STRING -> editor.putString(key, origin.getString(mapping.originKey, null))
                    PreferenceValueType.BOOLEAN -> editor.putBoolean(key, origin.getBoolean(mapping.originKey, false))
                    PreferenceValueType.INT -> editor.putInt(key, origin.getInt(mapping.originKey, 0))
                    PreferenceValueType.LONG -> editor.putLong(key, origin.getLong(mapping.originKey, 0L))
                    PreferenceValueType.FLOAT -> editor.putFloat(key, origin.getFloat(mapping.originKey, 0f))
                }
            }
        editor.commit()
    }
}
