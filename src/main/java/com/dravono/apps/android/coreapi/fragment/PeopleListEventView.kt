/*
 * Data model for the PeopleListEventView fragment, pairing __typename with an embedded EventView.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PeopleListEventView(
  val __typename: String,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
) : Fragment.Data {
}
