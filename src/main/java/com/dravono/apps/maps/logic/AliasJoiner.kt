package com.dravono.apps.maps.logic

import javax.inject.Inject

/**
 * A bridge to format aliases from [MPLocation]
 */
class AliasJoiner @Inject constructor() {

    /**
     * Combines the values of [aliases] and returns one single string combining all of them
     * @param aliases The array of aliases from a [MPLocation]
     * @return If the values exist, they will be joined with [ALIAS_DIVIDER], otherwise
     * it returns null
     */
    fun joinAliases(aliases: Array<String>?): String? =
        if (aliases.isNullOrEmpty()) null else aliases.joinToString(ALIAS_DIVIDER)

    private companion object {
        // Null or empty aliases give null, never "". E.g. ["Hall A", "Stand"] gives "Hall A •
        // Stand".
        const val ALIAS_DIVIDER = " • "
    }
}
