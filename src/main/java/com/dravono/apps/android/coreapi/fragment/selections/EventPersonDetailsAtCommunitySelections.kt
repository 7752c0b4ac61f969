/*
 * Selects the optional connection info of a person seen within a community: the community where
 * the connection was made, identified by id, plus the basic connection fields from
 * EventPersonBasicConnectionInfoSelections through a fragment. The nested lists are declared
 * innermost first because each one is referenced by a list declared after it.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonBasicConnectionInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonDetailsAtCommunitySelections {
  private val __connectedAtCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * __typename is read so that the ConnectionInfo fragment can be matched, and the fragment's id
   * and userId merge with connectedAtCommunity here.
   */
  private val __connectionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("connectedAtCommunity", ObjectType.Builder("ConnectedAtCommunity").build()).selections(__connectedAtCommunity).build(),
    CompiledFragment.Builder("ConnectionInfo", listOf("ConnectionInfo")).selections(EventPersonBasicConnectionInfoSelections.__root).build()
  )

  /**
   * connectionInfo is nullable, so a person with no connection yields null and none of the nested
   * fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("connectionInfo", ObjectType.Builder("ConnectionInfo").build()).selections(__connectionInfo).build()
  )
}
