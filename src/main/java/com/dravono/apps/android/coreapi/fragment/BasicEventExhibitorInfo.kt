/*
 * Holds an exhibitor's __typename, its BasicExhibitorInfo fragment and an optional WithEvent part
 * carrying BasicExhibitorWithEvent data, with both fragments read from the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicEventExhibitorInfo(
  val __typename: String,
  val withEvent: WithEvent?,
  val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
) : Fragment.Data {
  data class WithEvent(
    val __typename: String,
    val basicExhibitorWithEvent: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent,
  )
}
