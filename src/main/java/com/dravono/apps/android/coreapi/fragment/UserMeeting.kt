/*
 * Pairs a type name with the Meeting fragment, both read from one JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class UserMeeting(
  val __typename: String,
  val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
) : Fragment.Data {
}
