/*
 * Same shape as the public person variant, but the basic fields come from BasicUserInfoSelections.
 * They are gated on three concrete user types rather than one interface name.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.CompanySelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object PublicUserBasicsSelections {
  /**
   * Company fields from CompanySelections.__root, gated on the Company typename.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Company", listOf("Company")).selections(CompanySelections.__root).build()
  )

  /**
   * The fragment applies when __typename is Core_PublicUser, Core_ConnectionUser or Core_SelfUser.
   * For any other type, only __typename, biography and company are filled.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("biography", GraphQLString.type).build(),
    CompiledField.Builder("company", ObjectType.Builder("Company").build()).selections(__company).build(),
    CompiledFragment.Builder("PublicUserBasics", listOf("Core_PublicUser", "Core_ConnectionUser", "Core_SelfUser")).selections(BasicUserInfoSelections.__root).build()
  )
}
