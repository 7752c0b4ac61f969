/*
 * Helper types of the map services: URL templating, debug logging that can be switched off, a
 * directions-query setting that defaults to walking, and the container that a distance matrix
 * result is built into row by row.
 */
package com.quadarix.core

import android.util.Log
import java.net.URLEncoder

/**
 * A URL template with {name} placeholders; generate() fills them with URL-encoded values.
 */
class MPUriTemplate(private val template: String) {
    /**
     * Each {name} is replaced by its URL-encoded value, with commas and semicolons kept literal; a
     * name missing from params becomes an empty string. For example, "/d?o={o}&m={m}" with
     * o="55.1,12.5" and no m gives "/d?o=55.1,12.5&m=".
     */
    fun generate(params: Map<String, String>): String =
        PLACEHOLDER.replace(template) { match ->
            params[match.groupValues[1]]?.let { URLEncoder.encode(it, "UTF-8").replace("%2C", ",").replace("%3B", ";") } ?: ""
        }

    private companion object {
        /**
         * A name needs at least one character, so "{}" is left in the output untouched.
         */
        val PLACEHOLDER = Regex("\\{([^}]+)\\}")
    }
}

/**
 * Debug logging of the map layer; off unless enabled.
 */
object MPDebugLog {
    private var enabled = false
    private var renderAll = false

    @JvmStatic
    fun LogI(tag: String, message: String) {
        if (enabled) Log.i(tag, message)
    }

    @JvmStatic
    fun isRenderAll(): Boolean = renderAll
}

/**
 * Settings of a directions query.
 */
class MPDirectionsConfig private constructor(private val travelMode: String) {
    fun getTravelMode(): String = travelMode

    class Builder {
        private var travelMode = "WALKING"
        fun setTravelMode(travelMode: String) = apply { this.travelMode = travelMode }
        fun build() = MPDirectionsConfig(travelMode)
    }
}

/**
 * Distances and durations between origins and destinations, one row per origin.
 */
class MPDistanceMatrixResponse(
    val destinationAddresses: List<String>,
    val originAddresses: List<String>,
    val status: String?,
    val errorMessage: String?,
) {
    val rows: MutableList<List<DistanceMatrixElement>> = mutableListOf()

    /**
     * Only builds an element; it joins rows only when it is passed in a list to addElementRow.
     */
    fun createElement(distance: TextPair, duration: TextPair, status: String?, errorMessage: String?) =
        DistanceMatrixElement(distance, duration, status, errorMessage)

    fun addElementRow(row: List<DistanceMatrixElement>) {
        rows.add(row)
    }

    class TextPair(val text: String, val value: String)

    class DistanceMatrixElement(
        val distance: TextPair,
        val duration: TextPair,
        val status: String?,
        val errorMessage: String?,
    )
}
