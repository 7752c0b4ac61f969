package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * pelveVikConfiguration is set only when __typename is Core_PelveVikConfiguration.
 */
data class PositionProvidersConfig(
  val __typename: String,
  val pelveVikConfiguration: PelveVikConfiguration?,
) : Fragment.Data
