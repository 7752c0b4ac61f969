/*
 * Pairs a chatroom event's __typename with its parsed EventView fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ChatroomEventView(
  val __typename: String,
  val eventView: EventView,
) : Fragment.Data
