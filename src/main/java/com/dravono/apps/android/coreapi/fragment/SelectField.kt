/*
 * Holds a select field's chosen value and its definition, in which each option carries display
 * text, a submitted value and per-language translations.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

/**
 * The SelectField fragment. Its classes follow SelectFieldImpl_ResponseAdapter, which reads them.
 */
data class SelectField(
  val value: com.dravono.apps.android.coreapi.fragment.SelectField.Value?,
  val definition: com.dravono.apps.android.coreapi.fragment.SelectField.Definition,
) : Fragment.Data {
  /**
   * The parent's value is nullable, but once present all three strings are non-null.
   */
  data class Value(
    val id: String,
    val text: String,
    val value: String,
  )

  data class Definition(
    val __typename: String,
    val selectOptions: List<com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption>,
    val fieldDefinition: com.dravono.apps.android.coreapi.fragment.FieldDefinition,
  )

  data class SelectOption(
    val text: String,
    val value: String,
    val translations: List<com.dravono.apps.android.coreapi.fragment.SelectField.Translation>,
  )

  /**
   * Nothing here prevents a list from holding two entries for the same language.
   */
  data class Translation(
    val value: String,
    val language: Core_LanguageEnum,
  )
}
