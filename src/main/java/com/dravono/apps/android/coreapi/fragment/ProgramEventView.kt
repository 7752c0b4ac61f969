/*
 * Holds a display mode together with the EventView fragment data that is read from the same
 * response object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

data class ProgramEventView(
  val __typename: String,
  val displayMode: Core_EventPlanningListViewDisplayMode,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
) : Fragment.Data {
}
