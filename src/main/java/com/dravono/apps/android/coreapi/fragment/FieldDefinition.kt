/*
 * A field definition: a required id, an optional name, and optional editable and required flags.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class FieldDefinition(
  val id: String,
  val name: String?,
  val isEditable: Boolean?,
  val isRequired: Boolean?,
) : Fragment.Data {
}
