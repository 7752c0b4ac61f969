/*
 * Distinguishes an idle search, an empty result, and a list of results.
 */
package com.dravono.apps.maps

sealed class SearchState {
    object Idle : SearchState()

    object Empty : SearchState()

    data class SearchResults(val results: List<SearchLocation>) : SearchState()
}
