/*
 * Holds the text and value strings of one select option returned by a GraphQL fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectOptionsValue(
   val text: String,
   val value: String
) : Fragment.Data
