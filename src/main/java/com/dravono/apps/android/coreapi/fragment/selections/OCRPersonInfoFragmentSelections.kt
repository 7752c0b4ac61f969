/*
 * Describes the contact data read for a person: names, job title, organization, email, website and
 * a list of phone numbers. Every scalar here is nullable, so a response may carry any subset of
 * them. The phone numbers use the private __phoneNumbers set, which is declared first because
 * __root refers to it while being initialized.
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
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object OCRPersonInfoFragmentSelections {
  /**
   * Each number carries its kind as Core_PhoneNumberEnum, raw and formatted strings, and a
   * countryCode as GraphQLInt; all four may be null.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", Core_PhoneNumberEnum.type).build(),
    CompiledField.Builder("number", GraphQLString.type).build(),
    CompiledField.Builder("formattedNumber", GraphQLString.type).build(),
    CompiledField.Builder("countryCode", GraphQLInt.type).build()
  )

  /**
   * phoneNumbers is wrapped only in list(), so both the list and any entry in it may be null,
   * unlike the notNull().list() lists in other selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("phoneNumbers", ObjectType.Builder("PhoneNumber").build().list()).selections(__phoneNumbers).build()
  )
}
