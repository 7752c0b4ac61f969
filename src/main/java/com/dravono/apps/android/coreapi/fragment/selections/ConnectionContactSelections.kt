/*
 * Selects the fields of a connection contact: its contact channels (social networks, phone
 * numbers, email, website and addresses) and a scanned card URL. Two fragments on
 * Core_ConnectionContact pull in ConnectionSelections and PublicPersonBasicsSelections. The nested
 * lists are private vals declared before __root, because Kotlin initializes object properties top
 * to bottom and __root would otherwise capture nulls.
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
import com.dravono.apps.android.coreapi.fragment.selections.PublicPersonBasicsSelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionContactSelections {
  /**
   * Each social network reads __typename so that the SocialNetwork fragment can resolve to the
   * SocialNetworkSelections fields.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SocialNetwork", listOf("SocialNetwork")).selections(SocialNetworkSelections.__root).build()
  )

  /**
   * Phone numbers take plain fields with no fragment, so no __typename is needed here, and every
   * field is nullable.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build(),
    CompiledField.Builder("type", Core_PhoneNumberEnum.type).build(),
    CompiledField.Builder("number", GraphQLString.type).build()
  )

  /**
   * Each address reads __typename so that the Address fragment can match and pull in the
   * AddressSelections fields.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * The list fields are typed [T!]. For example, socialNetworks may be null, but a list that holds
   * a null entry breaks the type. Both trailing fragments share the condition
   * Core_ConnectionContact, so for such a record their field sets merge with the fields above, and
   * overlapping names are read once.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("socialNetworks", ObjectType.Builder("SocialNetwork").build().notNull().list()).selections(__socialNetworks).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().notNull().list()).selections(__phoneNumbers).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("addresses", ObjectType.Builder("Address").build().notNull().list()).selections(__addresses).build(),
    CompiledField.Builder("scannedCardUrl", GraphQLString.type).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(ConnectionSelections.__root).build(),
    CompiledFragment.Builder("Core_ConnectionContact", listOf("Core_ConnectionContact")).selections(PublicPersonBasicsSelections.__root).build()
  )
}
