/*
 * Groups the inputs for an exhibitor list view query into one immutable value that is compared by
 * content.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput

data class ExhibitorListQueryInput(
    val viewId: String,
    val after: String?,
    val search: String?,
    val filters: List<Core_EventExhibitorListViewFilterInput>,
    val includeFilters: Boolean
)
