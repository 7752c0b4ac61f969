/*
 * Selects a connection-scan activity: a required scan record with the scanned user, an optional
 * event person and the scan time, optional event and community ids, a required kind, and the
 * shared activity fields from ActivityBaseFieldsSelections for Core_ConnectionScanActivity.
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
import com.dravono.apps.android.coreapi.fragment.selections.ActivityBaseFieldsSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLString

object ScannedConnectionActivitySelections {
  /**
   * In this file __typename is typed as a nullable string. The basic user fields apply only when
   * the typename is User.
   */
  private val __user_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * The basic event person fields apply only when the typename is EventPerson.
   */
  private val __eventPerson_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type).build(),
    CompiledFragment.Builder("EventPerson", listOf("EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * user and scannedAt are required. eventPerson may be null, in which case none of its fields are
   * read.
   */
  private val __scan: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user_1).build(),
    CompiledField.Builder("eventPerson", ObjectType.Builder("EventPerson").build()).selections(__eventPerson_1).build(),
    CompiledField.Builder("scannedAt", Core_DateTime.type.notNull()).build()
  )

  /**
   * Only the id is read, as a nullable string; the event object itself is optional at the root.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * The same single nullable id is read for the optional community.
   */
  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * kind is a required Core_ConnectionScanActivityKind and, like scan, is read for every typename.
   * The base activity fields are added only for Core_ConnectionScanActivity.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("scan", ObjectType.Builder("Scan").build().notNull()).selections(__scan).build(),
    CompiledField.Builder("event", ObjectType.Builder("Event").build()).selections(__event).build(),
    CompiledField.Builder("community", ObjectType.Builder("Community").build()).selections(__community).build(),
    CompiledField.Builder("kind", Core_ConnectionScanActivityKind.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionScanActivity", listOf("Core_ConnectionScanActivity")).selections(ActivityBaseFieldsSelections.__root).build()
  )
}
