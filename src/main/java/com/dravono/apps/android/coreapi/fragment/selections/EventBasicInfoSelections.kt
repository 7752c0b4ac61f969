/*
 * Selects an event's basic info: its identity, title, time window, banner, type, slug and
 * timezone, along with its content views, the viewer's status, its registration settings and its
 * community id. Views and registration settings resolve through fragments that hand off to
 * EventViewFragmentSelections and RegistrationSettingsSelections. The nested lists are declared
 * before __root, which references them, so they are built first when the object initializes.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventViewFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.RegistrationSettingsSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventBasicInfoSelections {
  /**
   * Each view reads __typename so that the View fragment can apply the EventViewFragmentSelections
   * fields.
   */
  private val __views_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("View", listOf("View")).selections(EventViewFragmentSelections.__root).build()
  )

  /**
   * views is [View!]!, so the list and every view in it are required, though an empty list is
   * allowed.
   */
  private val __contents: List<CompiledSelection> = listOf(
    CompiledField.Builder("views", ObjectType.Builder("View").build().notNull().list().notNull()).selections(__views_1).build()
  )

  /**
   * Both flags are non-null, but userStatus itself is nullable in __root, so the whole object may
   * be absent.
   */
  private val __userStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAdmin", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isAttending", GraphQLBoolean.type.notNull()).build()
  )

  private val __registrationSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RegistrationSettings", listOf("RegistrationSettings")).selections(RegistrationSettingsSelections.__root).build()
  )

  /**
   * The community is read only by its id, which is typed as a String here rather than an ID.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build()
  )

  /**
   * beginsAt and endsAt carry a literal format argument of "ISO8601". In Apollo's normalized cache
   * the argument is part of the field key, so the same date read with a different format is stored
   * as a separate entry. Both dates are Core_DateTime!, while bannerUrl, slug, timezone and
   * userStatus may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("beginsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("bannerUrl", GraphQLString.type).build(),
    CompiledField.Builder("endsAt", Core_DateTime.type.notNull()).arguments(listOf(CompiledArgument.Builder("format", "ISO8601").build())).build(),
    CompiledField.Builder("type", Core_EventTypeEnum.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type).build(),
    CompiledField.Builder("timezone", GraphQLString.type).build(),
    CompiledField.Builder("contents", ObjectType.Builder("Contents").build().notNull()).selections(__contents).build(),
    CompiledField.Builder("userStatus", ObjectType.Builder("UserStatus").build()).selections(__userStatus).build(),
    CompiledField.Builder("registrationSettings", ObjectType.Builder("RegistrationSettings").build().notNull()).selections(__registrationSettings).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build().notNull()).selections(__community).build()
  )
}
