/*
 * Selects a page of people who can be invited to a meeting, using the connection shape of nodes,
 * pageInfo and totalCount. Each node pairs an availability flag with a person card from
 * PersonCardFragmentSelections, and pageInfo carries the PageInfoBisSelections fields.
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
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.PersonCardFragmentSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object MeetingInvitablePeopleConnectionSelections {
  /**
   * Person card fields apply only when the person's __typename is Person.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Person", listOf("Person")).selections(PersonCardFragmentSelections.__root).build()
  )

  /**
   * Both node fields are non-null: every node must state whether the person is available and must
   * include that person.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("person", ObjectType.Builder("Person").build().notNull()).selections(__person).build()
  )

  /**
   * Paging fields merge only for the PageInfo type.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  /**
   * nodes is non-null at both levels, so an empty page is an empty list. totalCount is required
   * and is read separately from the list, so it can differ from its size; for example, a page can
   * hold 3 nodes while totalCount is 40.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes).build(),
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo).build(),
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )
}
