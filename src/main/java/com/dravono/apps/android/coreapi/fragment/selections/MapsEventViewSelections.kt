/*
 * Selects a maps event view: its own maps settings, a positioning provider read through
 * PositionProvidersConfigSelections, and the shared event view fields. The fields listed directly
 * are read for any object this selection is applied to. EventViewSelections applies only when
 * __typename is Core_EventMapsView. MeetingSelections reaches this selection through
 * event.contents.views.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventViewSelections
import com.dravono.apps.android.coreapi.fragment.selections.PositionProvidersConfigSelections
import com.dravono.apps.android.coreapi.type.Core_MapsProviderEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object MapsEventViewSelections {
  /**
   * The provider's own __typename limits the PositionProvidersConfigSelections fields to the
   * PositioningProvider type.
   */
  private val __positioningProvider: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PositioningProvider", listOf("PositioningProvider")).selections(PositionProvidersConfigSelections.__root).build()
  )

  /**
   * __typename, id, mapsApiKey and the other direct fields are selected regardless of type, while
   * the final fragment adds EventViewSelections only for Core_EventMapsView. Only __typename and
   * id are non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("mapsApiKey", GraphQLString.type).build(),
    CompiledField.Builder("mapsVenueId", GraphQLString.type).build(),
    CompiledField.Builder("mapsProvider", Core_MapsProviderEnum.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("positioningProvider", ObjectType.Builder("PositioningProvider").build()).selections(__positioningProvider).build(),
    CompiledFragment.Builder("Core_EventMapsView", listOf("Core_EventMapsView")).selections(EventViewSelections.__root).build()
  )
}
