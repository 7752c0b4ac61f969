package com.dravono.apps.core.graphql

import javax.inject.Inject

/**
 * The message to show for a failed request: the first non-blank message the server sent.
 */
class GraphQlErrorMessageFinder @Inject constructor() {
    fun find(exception: ApiException): String? =
        exception.errors.firstOrNull { it.message.isNotBlank() }?.message
}
