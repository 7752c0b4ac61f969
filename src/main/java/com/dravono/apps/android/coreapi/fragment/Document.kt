/*
 * Holds one document: required id, name, url and type, plus an optional description.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

data class Document(
  val id: String,
  val name: String,
  val description: String?,
  val url: String,
  val type: Core_DocumentTypeEnum,
) : Fragment.Data {
}
