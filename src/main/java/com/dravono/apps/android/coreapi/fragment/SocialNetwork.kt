/*
 * Holds a social network kind and a profile string, both optional.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

data class SocialNetwork(
  val type: Core_SocialNetworkEnum?,
  val profile: String?,
) : Fragment.Data {
}
