/*
 * Describes, as a tree of Apollo compiled selections, the shape of the event query's response: one
 * root field, `event`, whose children are the lists above it. Apollo's normalized cache and test
 * builders walk this tree field by field to read and write response data. Each nested object field
 * points at a private list declared earlier, and many of those lists pull in a shared fragment's
 * `__root`, so the fragment's fields merge in at that level. Because Kotlin initializes object
 * properties top to bottom, a list must be declared above any list that uses it, or the user would
 * capture null.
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
import com.dravono.apps.android.coreapi.fragment.selections.BraroTecAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.fragment.selections.BraroTecSelections
import com.dravono.apps.android.coreapi.fragment.selections.EmbeddedVideoUnionSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventViewFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.RegistrationSettingsSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorSponsorSelections
import com.dravono.apps.android.coreapi.fragment.selections.UrlSponsorSelections

object EventQuerySelections {
  /**
   * Each element of `views` selects `__typename` plus the fields of `EventViewFragmentSelections`.
   * The fragment applies when the runtime type is `View`, its only possible type. `__typename` is
   * selected so that match can be checked.
   */
  private val __views_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("View")).selections(EventViewFragmentSelections.__root).build()
  )

  /**
   * The wrappers read from the inside out. `ObjectType("View").notNull()` is `View!`, `.list()`
   * makes `[View!]`, and the final `.notNull()` gives `[View!]!`, so neither the list nor any
   * element may be null.
   */
  private val __contents_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewsLayout", Core_EventViewsLayout.type.notNull()).build(),
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_2).build()
  )

  /**
   * Only the `id` of each ticket type is selected, so any other ticket data has to come from
   * another query.
   */
  private val __ticketTypes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * Both fragments share the type condition `Sponsor` but list different possible types. A sponsor
   * whose `__typename` is `Core_SponsorExhibitor` gets the `ExhibitorSponsorSelections` fields.
   * One whose `__typename` is `Core_Sponsor` gets the `UrlSponsorSelections` fields. A sponsor of
   * any other type contributes only `__typename`.
   */
  private val __sponsors_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Sponsor", listOf("Core_SponsorExhibitor")).selections(ExhibitorSponsorSelections.__root).build(),
    CompiledFragment.Builder("Sponsor", listOf("Core_Sponsor")).selections(UrlSponsorSelections.__root).build()
  )

  /**
   * `.list().notNull()` gives `[Sponsor]!`: the list itself is required, but individual entries
   * may be null.
   */
  private val __sponsorsByCategory_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("sponsors", ObjectType.Builder("Sponsor").build().list().notNull()).selections(__sponsors_2).build()
  )

  /**
   * The registration settings come entirely from the `RegistrationSettingsSelections` fragment,
   * guarded by `__typename`.
   */
  private val __registrationSettings_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RegistrationSettings", listOf("RegistrationSettings")).selections(RegistrationSettingsSelections.__root).build()
  )

  /**
   * Both flags are non-null here, but the `userStatus` object that holds them is nullable in
   * `__event`, so the whole status can still be absent.
   */
  private val __userStatus_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAdmin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAttending", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The address fields come from the shared `AddressSelections` fragment. The `address` field
   * itself is nullable in `__event`.
   */
  private val __address_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * Three colour strings, all declared non-null, under a `configuration` object that `__event`
   * also marks non-null.
   */
  private val __configuration_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("primaryColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("buttonsColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("textColor", GraphQLString.type.notNull()).build()
  )

  /**
   * Each advertisement merges in `EventAdvertisementFragmentSelections` for the possible type
   * `Advertisement`.
   */
  private val __advertisements_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Advertisement", listOf("Advertisement")).selections(EventAdvertisementFragmentSelections.__root).build()
  )

  /**
   * The `embeddedVideo` object is filled by `EmbeddedVideoUnionSelections` when its runtime type
   * is `EmbeddedVideo`.
   */
  private val __embeddedVideo_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EmbeddedVideo", listOf("EmbeddedVideo")).selections(EmbeddedVideoUnionSelections.__root).build()
  )

  /**
   * Both `imageUrl` and `embeddedVideo` are nullable, so a banner may carry either one, both or
   * neither.
   */
  private val __banner_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("embeddedVideo", ObjectType.Builder("EmbeddedVideo").build()).selections(__embeddedVideo_2).build()
  )

  /**
   * A plain field, `isScanningBadgesAllowed`, sits beside a fragment here. The cache record for
   * `eventPerson` therefore holds that flag together with whatever
   * `BraroTecAndConditionsResponseSelections` selects.
   */
  private val __eventPerson_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isScanningBadgesAllowed", GraphQLBoolean.type.notNull()).build(),
    CompiledFragment.Builder("EventPerson", listOf("EventPerson")).selections(BraroTecAndConditionsResponseSelections.__root).build()
  )

  /**
   * Only the community's `id` is selected.
   */
  private val __community_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * Each entry's fields come from `BraroTecSelections` for the possible type
   * `UserTermsAndCondition`.
   */
  private val __userTermsAndCondition_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UserTermsAndCondition", listOf("UserTermsAndCondition")).selections(BraroTecSelections.__root).build()
  )

  /**
   * These are the direct children of `event`, each with its own nullability. For example,
   * `ticketTypes` is `[TicketType!]`, so the list may be null but any present entry may not.
   * `sponsorsByCategory` is `[SponsorsByCategory]!`, the reverse. `translationLanguages` is a list
   * of enum scalars, so it has no sub-selections.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("timezone", GraphQLString.type).build(),
    CompiledField.Builder("type", Core_EventTypeEnum.type.notNull()).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build().notNull()).selections(__contents_1).build(),
    CompiledField.Builder("ticketTypes", ObjectType.Builder("TicketType").build().notNull().list()).selections(__ticketTypes_1).build(),
    CompiledField.Builder("sponsorsByCategory", ObjectType.Builder("SponsorsByCategory").build().list().notNull()).selections(__sponsorsByCategory_1).build(),
    CompiledField.Builder("registrationSettings", ObjectType.Builder("RegistrationSettings").build().notNull()).selections(__registrationSettings_1).build(),
    CompiledField.Builder("userStatus", ObjectType.Builder("UserStatus").build()).selections(__userStatus_1).build(),
    CompiledField.Builder("htmlDescription", GraphQLString.type).build(),
    CompiledField.Builder("twitterHashtag", GraphQLString.type).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(__address_1).build(),
    CompiledField.Builder("longitude", GraphQLFloat.type).build(),
    CompiledField.Builder("latitude", GraphQLFloat.type).build(),
    CompiledField.Builder("configuration", ObjectType.Builder("Configuration").build().notNull()).selections(__configuration_1).build(),
    CompiledField.Builder("translationLanguages", Core_LanguageEnum.type.notNull().list()).build(),
    CompiledField.Builder("advertisements", ObjectType.Builder("Advertisement").build().notNull().list()).selections(__advertisements_1).build(),
    CompiledField.Builder("banner", ObjectType.Builder("Banner").build()).selections(__banner_1).build(),
    CompiledField.Builder("eventPerson", ObjectType.Builder("EventPerson").build()).selections(__eventPerson_1).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community_1).build(),
    CompiledField.Builder("userTermsAndCondition", ObjectType.Builder("UserTermsAndCondition").build().notNull().list()).selections(__userTermsAndCondition_1).build()
  )

  /**
   * `event` takes two arguments, `id` and `slug`. Each is bound to the operation variable of the
   * same name, so the values supplied at execution time become part of the field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("event", ObjectType.Builder("Event").build().notNull()).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("slug", CompiledVariable("slug")).build())).selections(__event).build()
  )
}
