/*
 * The two home screen modes; the selection manager switches to CommunityDetails.
 */
package com.dravono.apps.feature.community.home

enum class HomeScreen {
  CommunityList,
  CommunityDetails
}
