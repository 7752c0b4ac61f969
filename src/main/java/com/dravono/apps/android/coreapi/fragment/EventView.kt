/*
 * Fragment data holding a required event id plus an optional name, color and image URLs.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventView(
    val id: String,
    val name: String?,
    val color: String?,
    val iconUrl: String?,
    val backgroundImageUrl: String?
) : Fragment.Data {}
