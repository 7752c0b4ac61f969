/*
 * Reads a full person profile together with basic event info in one request. `profile` selects
 * identity and contact scalars, and nested company, address, phone, social network and type
 * objects, several of them filled from their own fragments. It also spreads two fragments on
 * `Profile`, for community and event details. `event` reads the EventBasicInfo fragment. Both root
 * fields receive the same three variables, and each nested list is declared before `__profile` or
 * `__root`, which embed it.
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
import com.dravono.apps.android.coreapi.fragment.selections.AddressSelections
import com.dravono.apps.android.coreapi.fragment.selections.CompanySelections
import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonDetailsAtEventSelections
import com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonQuerySelections {
  /**
   * Here `__typename` is declared nullable, unlike in the `__profile` list; the fragment applies
   * only when it equals `Company`.
   */
  private val __company_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("Company", listOf("Company")).selections(CompanySelections.__root).build()
  )

  /**
   * The address works the same way: `__typename` is read, then the Address fragment applies when
   * the type is `Address`.
   */
  private val __address_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * Only `formattedNumber` is read for the mobile phone, and it may be null.
   */
  private val __mobilePhone_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  /**
   * This list has the same content as the mobile phone list but is kept separate, because each
   * field owns its own selection list.
   */
  private val __landlinePhone_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  /**
   * Each social network entry is filled from the SocialNetwork fragment once its `__typename`
   * matches.
   */
  private val __socialNetworks_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("SocialNetwork", listOf("SocialNetwork")).selections(SocialNetworkSelections.__root).build()
  )

  /**
   * Only `value` is read from `type`, and it is nullable.
   */
  private val __type_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  /**
   * `__typename`, `id`, `firstName` and `lastName` are non-null; the other scalars may be null.
   * `tags` is `[String!]!`, so a profile without tags must return `[]`. The two `Profile`
   * fragments at the end both apply to every returned profile, and their fields merge with the
   * ones listed here.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("userId", GraphQLString.type).build(),
    CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("company", ObjectType.Builder("Company").build()).selections(__company_1).build(),
    CompiledField.Builder("biography", GraphQLString.type).build(),
    CompiledField.Builder("tags", GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(__address_1).build(),
    CompiledField.Builder("mobilePhone", ObjectType.Builder("MobilePhone").build()).selections(__mobilePhone_1).build(),
    CompiledField.Builder("landlinePhone", ObjectType.Builder("LandlinePhone").build()).selections(__landlinePhone_1).build(),
    CompiledField.Builder("socialNetworks", ObjectType.Builder("SocialNetwork").build().notNull().list().notNull()).selections(__socialNetworks_1).build(),
    CompiledField.Builder("type", ObjectType.Builder("Type").build()).selections(__type_1).build(),
    CompiledFragment.Builder("Profile", listOf("Profile")).selections(EventPersonDetailsAtCommunitySelections.__root).build(),
    CompiledFragment.Builder("Profile", listOf("Profile")).selections(EventPersonDetailsAtEventSelections.__root).build()
  )

  /**
   * `__typename` is nullable, and the EventBasicInfo fragment applies when it is `Event`.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("Event", listOf("Event")).selections(EventBasicInfoSelections.__root).build()
  )

  /**
   * `profile` is non-null while `event` is nullable. Both receive `id`, `eventId` and
   * `eventIdExists`, so changing one variable changes the arguments of both fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile", ObjectType.Builder("Profile").build().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventIdExists", CompiledVariable("eventIdExists")).build())).selections(__profile).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build(), CompiledArgument.Builder("eventIdExists", CompiledVariable("eventIdExists")).build())).selections(__event).build()
  )
}
