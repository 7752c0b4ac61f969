package com.dravono.apps.core.common

/**
 * Reads the text of a push message, whose key differs between senders.
 */
object MessageParser {

    /**
     * The value of the first of [keys] that [data] holds with a non-blank value, or null.
     */
    fun firstValue(data: Map<String, String>, keys: List<String>): String? =
        keys.firstNotNullOfOrNull { key -> data[key]?.takeIf { it.isNotBlank() } }
}
