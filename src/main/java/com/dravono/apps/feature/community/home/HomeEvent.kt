/*
 * Navigation outcomes for the home tab: open a community, open an event, or neither.
 */
package com.dravono.apps.feature.community.home

sealed class HomeEvent {
  data class OpenCommunityDetails(val communityId: String) : HomeEvent()
  data class OpenEventDetails(val eventId: String) : HomeEvent()
  object NoSelection : HomeEvent()
}
