/*
 * Data model holding a fragment's three required string fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PelveVikConfiguration(
    val appKey: String,
    val token: String,
    val secret: String
) : Fragment.Data
