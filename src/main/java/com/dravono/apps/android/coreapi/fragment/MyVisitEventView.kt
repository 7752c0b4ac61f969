/*
 * Holds a visit event view: its __typename, a required list of Core_MyVisitTab values, and the
 * EventView fragment from the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab

data class MyVisitEventView(
  val __typename: String,
  val tabs: List<Core_MyVisitTab>,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
) : Fragment.Data {
}
