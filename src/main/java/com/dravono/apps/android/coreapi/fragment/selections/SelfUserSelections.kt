/*
 * Describes the fields selected for a Core_SelfUser object: scalar contact fields, two nested
 * lists with their own sub-selections, and a fragment that merges in PublicUserSelections.__root.
 * The private lists are built first and __root references them. Properties of a Kotlin object
 * initialize top to bottom, so moving __root above them would make it read them before they are
 * set.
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
import com.dravono.apps.android.coreapi.fragment.selections.AddressSelections
import com.dravono.apps.android.coreapi.fragment.selections.PublicUserSelections
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelfUserSelections {
  /**
   * The three leaves of each phone number are all nullable, including type, which uses
   * Core_PhoneNumberEnum.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build(),
    CompiledField.Builder("type", Core_PhoneNumberEnum.type).build(),
    CompiledField.Builder("number", GraphQLString.type).build()
  )

  /**
   * __typename is selected next to the fragment so the runtime can check each element's type
   * against Address before applying AddressSelections.__root.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * phoneNumbers and addresses are typed [PhoneNumber] and [Address], so both the list and its
   * elements may be null. The final fragment merges PublicUserSelections.__root into the same
   * object when __typename is Core_SelfUser.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("primaryEmail", GraphQLString.type).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("hidePresenceStatus", GraphQLBoolean.type).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().list()).selections(__phoneNumbers).build(),
    CompiledField.Builder("addresses", ObjectType.Builder("Address").build().list()).selections(__addresses).build(),
    CompiledFragment.Builder("Core_SelfUser", listOf("Core_SelfUser")).selections(PublicUserSelections.__root).build()
  )
}
