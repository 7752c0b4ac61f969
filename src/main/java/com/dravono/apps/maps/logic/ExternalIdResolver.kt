/*
 * Turns an optional encoded external id into a map target by decoding it and checking which known
 * prefix the decoded text starts with.
 */
package com.dravono.apps.maps.logic

import javax.inject.Inject

/**
 * Convenience resolver to check external-IDs
 */
class ExternalIdResolver @Inject constructor(private val decoder: Base64Decoder) {

    fun resolve(externalId: String?): MapTarget? {
        return if (externalId == null) {
            null
        } else decoder.decodeBase64(externalId)
            ?.let {
                when {
                    // The exhibitor prefix is checked first, and the target keeps the encoded id
                    // rather than the decoded text.
                    it.hasExhibitorPrefix() -> MapTarget.Exhibitor(externalId)
                    // For example, decoded text "Location_7" or "MeetingPlace_7" gives a location
                    // target; any other text, or a null decode, gives null.
                    it.hasPlacePrefix() -> MapTarget.Location(externalId)
                    else -> null
                }
            }
    }

    private fun String.hasExhibitorPrefix() = startsWith(EXHIBITOR_PREFIX)

    private fun String.hasPlacePrefix() = placePrefixes.any { startsWith(it) }

    private companion object {
        const val EXHIBITOR_PREFIX = "Exhibitor_"
        val placePrefixes = listOf("MeetingPlace_", "Location_")
    }
}
