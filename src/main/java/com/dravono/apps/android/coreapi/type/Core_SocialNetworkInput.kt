/*
 * Input pairing an optional network type with an optional profileId, both Absent by default.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_SocialNetworkInput(
  val type: Optional<Core_SocialNetworkEnum?> = Optional.Absent,
  val profileId: Optional<String?> = Optional.Absent,
)
