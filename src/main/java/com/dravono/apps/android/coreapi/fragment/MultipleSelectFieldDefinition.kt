/*
 * Holds the options of a multiple-select field; both the list and each option's value may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class MultipleSelectFieldDefinition(
  val options: List<Option>?,
) : Fragment.Data {
  data class Option(
    val id: String,
    val value: String?,
  )
}
