package com.dravono.apps.feature.people.company

import com.dravono.apps.core.common.normalizeNumber
import kotlin.ranges.IntRange

internal object RangeParser {
    private val rangeSeparators = arrayOf("-", "+")

    /**
     * Returns a [IntRange] by parsing the [rangeText].
     * A single number such as `"5"` gives 5..5, anything else is parsed as a range.
     */
    fun parse(rangeText: String): IntRange? {
        // Single number
        val singleNumber = rangeText.toIntOrNull()
        if (singleNumber != null) {
            return IntRange(singleNumber, singleNumber)
        }

        // Range number
        return parseRangeBounds(rangeText)
    }

    /**
     * Returns a [IntRange] by parsing the [rangeText] knowing
     * it is a range and not a single number.
     * A missing or unparsable upper bound falls back to [Int.MAX_VALUE].
     */
    @Suppress("ReturnCount")
    private fun parseRangeBounds(rangeText: String): IntRange? {
        // "10-50" splits into ["10", "50"] and "10+" into ["10", ""]; the empty upper part then
        // falls back to Int.MAX_VALUE.
        val rangeNumbers = rangeText.split(*rangeSeparators)
        // More than one separator, as in "1-2-3", is rejected.
        if (rangeNumbers.isEmpty() || rangeNumbers.size > 2) {
            return null // Invalid format.
        }

        // A missing or non-numeric lower bound makes the whole text invalid.
        val start = rangeNumbers.first().trim().toIntOrNull() ?: return null
        val end = rangeNumbers.getOrNull(1)?.trim()?.normalizeNumber()?.toIntOrNull() ?: Int.MAX_VALUE
        return IntRange(start, end)
    }
}
