/*
 * Describes the fields requested for an event person, as nested Apollo selection lists. The Apollo
 * runtime walks these lists to read and write the person's record, including its nested address
 * and phone objects. The private lists are built before `__root` because `__root` reads them and
 * object properties initialize in declaration order. `__typename` is selected at the top and
 * beside each inline fragment, so the runtime can check it against the fragment's type condition
 * before merging that fragment's fields.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonSelections {
  /**
   * The `__typename` entry lets the runtime match the object against the `Address` condition
   * before it applies the `AddressSelections` fields.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Address", listOf("Address")).selections(AddressSelections.__root).build()
  )

  /**
   * The same list serves both `landlinePhone` and `mobilePhone`, so a change here changes both
   * phones; `formattedNumber` may be null.
   */
  private val __phone: List<CompiledSelection> = listOf(
    CompiledField.Builder("formattedNumber", GraphQLString.type).build()
  )

  /**
   * `id` and `__typename` are non-null, so a null value for either fails the read instead of
   * yielding null. The closing `Core_EventPerson` fragment adds `BasicEventPersonInfoSelections`
   * fields to the same object when its type matches.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("hasPendingChanges", GraphQLBoolean.type).build(),
    CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(__address).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).build(),
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("biography", GraphQLString.type).build(),
    CompiledField.Builder("landlinePhone", ObjectType.Builder("LandlinePhone").build()).selections(__phone).build(),
    CompiledField.Builder("mobilePhone", ObjectType.Builder("MobilePhone").build()).selections(__phone).build(),
    CompiledField.Builder("websiteUrl", GraphQLString.type).build(),
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build()
  )
}
