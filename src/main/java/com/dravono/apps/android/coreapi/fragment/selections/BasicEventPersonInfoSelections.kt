/*
 * Selects a person's profile within an event: ids, names, job, organization, photo URL and four
 * nested objects, userInfo, type, aggregation and community. userInfo and aggregation take their
 * fields from the UserInfo and Aggregation selections through type-conditioned fragments, while
 * type and community select their fields directly. Each private list must stay above __root, which
 * reads them when the object initialises.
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
import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicEventPersonInfoSelections {
  /**
   * The UserInfoSelections fields apply only when userInfo's __typename is UserInfo.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserInfo", listOf("UserInfo")).selections(UserInfoSelections.__root).build()
  )

  /**
   * Here type is an object with a single nullable value string, not a scalar.
   */
  private val __type: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  private val __aggregation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Aggregation", listOf("Aggregation")).selections(AggregationSelections.__root).build()
  )

  /**
   * Only the community id is selected; any other community field needs its own selection, such as
   * BasicCommunitySelections.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Apart from __typename, id and community are the only non-null entries, so a person with every
   * name field null still parses.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLString.type).build(),
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).build(),
    CompiledField.Builder("userInfo", ObjectType.Builder("UserInfo").build()).selections(__userInfo).build(),
    CompiledField.Builder("type", ObjectType.Builder("Type").build()).selections(__type).build(),
    CompiledField.Builder("aggregation", ObjectType.Builder("Aggregation").build()).selections(__aggregation).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community).build()
  )
}
