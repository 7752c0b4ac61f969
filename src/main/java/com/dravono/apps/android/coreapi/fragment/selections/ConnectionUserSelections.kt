/*
 * Selects the fields of a connected user: phone numbers reduced to the formatted number, email,
 * website and addresses. These merge with ConnectionSelections and PublicUserSelections through
 * two fragments. Both fragments use the condition name ConnectionUser but list Core_ConnectionUser
 * as the possible type, and a record's __typename is checked against that possible-type list.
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
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionSelections
import com.dravono.apps.android.coreapi.fragment.selections.PublicUserSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionUserSelections {
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * Unlike ConnectionContactSelections, phoneNumbers and addresses here are [T] lists, so null
   * entries are allowed. For example, a record with __typename Core_ConnectionUser gets the five
   * fields above plus the fields of both fragments. Any other typename gets only the five fields
   * above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().list()).selections(__phoneNumbers).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("addresses", ObjectType.Builder("Address").build().list()).selections(__addresses).build(),
    CompiledFragment.Builder("ConnectionUser", listOf("Core_ConnectionUser")).selections(ConnectionSelections.__root).build(),
    CompiledFragment.Builder("ConnectionUser", listOf("Core_ConnectionUser")).selections(PublicUserSelections.__root).build()
  )
}
