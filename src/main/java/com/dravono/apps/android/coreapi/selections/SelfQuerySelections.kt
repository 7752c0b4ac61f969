/*
 * Describes for Apollo a query with three root fields and no variables. authContext is non-null
 * and holds id, hasPassword and the email list. requiredUserInfo and additionalUserInfo are
 * nullable, and their content applies only when __typename is Core_SelfUser. Some selections are
 * built inline inside the builders instead of in named lists.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelfQuerySelections {
  /**
   * Each email has a non-null address and a non-null isPrimary flag, and the list and its items
   * are non-null, so an empty list stands for no emails.
   */
  private val __emails_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("address", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isPrimary", GraphQLBoolean.type.notNull()).build()
  )

  private val __authContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("hasPassword", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("emails", ObjectType.Builder("Email").build().notNull().list().notNull()).selections(__emails_1).build()
  )

  /**
   * Only a Core_SelfUser gets its id read; any other type returned here yields only __typename.
   */
  private val __requiredUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(listOf(CompiledField.Builder("id", GraphQLString.type.notNull()).build())).build()
  )

  /**
   * These selections apply inside the Core_SelfUser fragment of additionalUserInfo. They read a
   * second __typename, the non-null preferences object with its single hidePresenceStatus flag,
   * and the BasicUserInfo fragment, which is again restricted to Core_SelfUser.
   */
  private val __onCore_SelfUser1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("preferences", ObjectType.Builder("Preferences").build().notNull()).selections(listOf(CompiledField.Builder("hidePresenceStatus", GraphQLBoolean.type.notNull()).build())).build(),
    CompiledFragment.Builder("BasicUserInfo", listOf("Core_SelfUser")).selections(com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections.__root).build()
  )

  /**
   * Nests __onCore_SelfUser1 one level down, so a Core_SelfUser result gets both the preferences
   * and the BasicUserInfo fields, and any other type gets only __typename.
   */
  private val __additionalUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(__onCore_SelfUser1).build()
  )

  /**
   * No root field takes arguments, so the same tree serves every call and there are no variables
   * to bind.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("authContext", ObjectType.Builder("AuthContext").build().notNull()).selections(__authContext).build(),
    CompiledField.Builder("requiredUserInfo", ObjectType.Builder("RequiredUserInfo").build()).selections(__requiredUserInfo).build(),
    CompiledField.Builder("additionalUserInfo", ObjectType.Builder("AdditionalUserInfo").build()).selections(__additionalUserInfo).build()
  )
}
