/*
 * Holds a maps event view: identifiers, an optional maps key, venue id and provider enum, an
 * optional positioning provider with its config, and a nested EventView fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum

data class MapsEventView(
    val __typename: String,
    val id: String,
    val mapsApiKey: String?,
    val mapsVenueId: String?,
    val mapsProvider: Core_MapsProviderEnum?,
    val name: String?,
    val positioningProvider: PositioningProvider?,
    val eventView: EventView
) : Fragment.Data {
  data class PositioningProvider(
      val __typename: String,
      val positionProvidersConfig: PositionProvidersConfig
  )
}
