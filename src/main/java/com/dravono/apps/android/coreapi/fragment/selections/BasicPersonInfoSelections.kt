/*
 * Selects a person's display fields: names, job, organization, two photo variants and a required
 * userInfo object. The userInfo fields come from UserInfoSelections when its __typename is
 * UserInfo.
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
import com.dravono.apps.android.coreapi.fragment.selections.UserInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicPersonInfoSelections {
  /**
   * Read through the userInfo field in __root; a userInfo of any other type keeps only __typename.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserInfo", listOf("UserInfo")).selections(UserInfoSelections.__root).build()
  )

  /**
   * photoUrl is requested with size ORIGINAL and photoThumbnail with size SMALL. These are fixed
   * argument values, so Apollo's cache stores each under a key that includes its argument, apart
   * from the argument-free photoUrl selected in BasicUserInfoSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder("size", "ORIGINAL").build())).build(),
    CompiledField.Builder("photoThumbnail", GraphQLString.type).arguments(listOf(CompiledArgument.Builder("size", "SMALL").build())).build(),
    CompiledField.Builder("userInfo", ObjectType.Builder("UserInfo").build().notNull()).selections(__userInfo).build()
  )
}
