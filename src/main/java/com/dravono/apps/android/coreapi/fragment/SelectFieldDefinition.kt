/*
 * Holds a select field's nullable multiple-choice flag and option list; each option requires only
 * its id.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class SelectFieldDefinition(
  val isMultiple: Boolean?,
  val options: List<Option>?,
) : Fragment.Data {
  data class Option(
    val id: String,
    val value: String?,
  )
}
