/*
 * Turns SharedPreferences entries into Kotlin delegated properties. Each read goes to the
 * preferences with the given default. Each write commits an editor with apply(), so the in-memory
 * value changes at once and the disk write follows in the background. The three factories cover
 * String, Boolean and Int, and the class stores any type as Gson JSON.
 */
package com.dravono.apps.core.common

import android.content.SharedPreferences
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String? kept under [key]; setting null removes the key.
 */
fun SharedPreferences.stringPreference(
    key: String,
    defaultValue: String? = null,
): ReadWriteProperty<Any, String?> = object : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Removing the key instead of storing null makes the next read fall back to defaultValue.
        edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }
}

fun SharedPreferences.booleanPreference(
    key: String,
    defaultValue: Boolean = false,
): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }
}

fun SharedPreferences.intPreference(
    key: String,
    defaultValue: Int = 0,
): ReadWriteProperty<Any, Int> = object : ReadWriteProperty<Any, Int> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        edit().putInt(key, value).apply()
    }
}

/**
 * An object of [clazz] kept as its Gson JSON under [key]; setting null removes the key.
 * A stored value that no longer parses reads as [defaultValue].
 */
class GsonPreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val clazz: Class<T>,
    private val gson: Gson,
    private val key: String,
    private val defaultValue: T?,
) : ReadWriteProperty<Any, T?> {

    /**
     * A missing key, a stored JSON that Gson cannot parse, and JSON that parses to null all read
     * as defaultValue, so a reader never sees a parse failure.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val json = preferences.getString(key, null) ?: return defaultValue
        return try {
            gson.fromJson(json, clazz) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        preferences.edit().apply {
            // The object is written as gson.toJson(value), and it reads back only if clazz can be
            // rebuilt from that JSON.
            if (value == null) remove(key) else putString(key, gson.toJson(value))
        }.apply()
    }
}
