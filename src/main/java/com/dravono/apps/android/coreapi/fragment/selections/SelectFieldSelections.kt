/*
 * Selects a select field's current value and its definition. The definition adds option texts and
 * per-language translations, then merges FieldDefinitionSelections.__root when its typename is
 * Definition.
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
import com.dravono.apps.android.coreapi.fragment.selections.FieldDefinitionSelections
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelectFieldSelections {
  /**
   * value as a whole may be null, but when it is present, its id, text and value strings are all
   * required.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * Each translation requires both the translated string and its Core_LanguageEnum language.
   */
  private val __translations_2: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("language", Core_LanguageEnum.type.notNull()).build()
  )

  /**
   * translations is [Translation!]!, so an option with no translations must come back as an empty
   * list.
   */
  private val __selectOptions_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("translations", ObjectType.Builder("Translation").build().notNull().list().notNull()).selections(__translations_2).build()
  )

  /**
   * selectOptions is read for every definition typename. The FieldDefinition fields are added only
   * when __typename is Definition.
   */
  private val __definition: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("selectOptions", ObjectType.Builder("SelectOption").build().notNull().list().notNull()).selections(__selectOptions_1).build(),
    CompiledFragment.Builder("Definition", listOf("Definition")).selections(FieldDefinitionSelections.__root).build()
  )

  /**
   * definition is required and value is optional, so an unanswered field arrives with a null value
   * but a full definition.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", ObjectType.Builder("Value").build()).selections(__value).build(),
    CompiledField.Builder("definition", ObjectType.Builder("Definition").build().notNull()).selections(__definition).build()
  )
}
