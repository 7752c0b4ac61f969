/*
 * Describes a person's contact details: email, logo and thumbnail URLs, website and organization,
 * plus three nested lists for social networks, phone numbers and postal addresses. Each list has
 * its own private selection set, and all three are declared above __root because Kotlin
 * initializes object properties in textual order. Every field at every level is nullable.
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
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object PersonFragmentSelections {
  /**
   * Each social network entry pairs a Core_SocialNetworkEnum kind with a value string; either may
   * be null.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", Core_SocialNetworkEnum.type).build(),
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  /**
   * Same four phone fields as in OCRPersonInfoFragmentSelections but in a different order, with
   * countryCode read before formattedNumber.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", Core_PhoneNumberEnum.type).build(),
    CompiledField.Builder("number", GraphQLString.type).build(),
    CompiledField.Builder("countryCode", GraphQLInt.type).build(),
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  /**
   * Each address is read as five nullable strings, so a partial address such as a city alone is
   * accepted.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("postCode", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build()
  )

  /**
   * The three lists use only list(), so a missing list and a null entry inside a list are both
   * accepted.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("logoUrl", GraphQLString.type).build(),
    CompiledField.Builder("logoThumbnail", GraphQLString.type).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("socialNetworks", ObjectType.Builder("SocialNetwork").build().list()).selections(__socialNetworks).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().list()).selections(__phoneNumbers).build(),
    CompiledField.Builder("addresses", ObjectType.Builder("Address").build().list()).selections(__addresses).build()
  )
}
