package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventPersonDetailsAtCommunity(
  val id: String,
  val biography: String?,
  val email: String?,
  val websiteUrl: String?,
  val socialNetworks: List<SocialNetwork>?,
) : Fragment.Data {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork,
  )
}
