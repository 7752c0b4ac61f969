/*
 * Declares the selection tree for the viewer's owned users, and it uses no arguments or variables
 * anywhere. The root viewer object holds a non-null list of OwnedUser, and each one has an id, two
 * counts and an optional external resource. That resource can match either of two concrete types,
 * and each type draws its fields from its own fragment. The lists run from leaf to root so that
 * each is initialised before the one that nests it.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.ExternalExhibitorFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.ExternalUserSelections
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString

object OwnedUsersQuerySelections {
  /**
   * Two fragments with different type conditions sit side by side. The returned __typename decides
   * which applies, so an object typed ExternalUser receives the ExternalUser fragment's fields and
   * one typed Exhibitor receives the Exhibitor fragment's fields.
   */
  private val __externalRessource: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalUser", listOf("ExternalUser")).selections(ExternalUserSelections.__root).build(),
    CompiledFragment.Builder("Exhibitor", listOf("Exhibitor")).selections(ExternalExhibitorFragmentSelections.__root).build()
  )

  /**
   * externalRessource is the only nullable field here, so an owned user without one carries null
   * there, while both counts are non-null Ints.
   */
  private val __ownedUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelUserCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("unreadMessageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("externalRessource", ObjectType.Builder("ExternalRessource").build()).selections(__externalRessource).build()
  )

  /**
   * viewer has this single field: a non-null list of non-null OwnedUser, where an empty list fits
   * the type.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownedUsers", ObjectType.Builder("OwnedUser").build().notNull().list().notNull()).selections(__ownedUsers).build()
  )

  /**
   * The root field takes no arguments, so the query needs no variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ObjectType.Builder("Viewer").build().notNull()).selections(__viewer).build()
  )
}
