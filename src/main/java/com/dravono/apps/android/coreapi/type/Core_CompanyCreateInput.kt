/*
 * Input for creating a company. Only name is required; each other field is left out while Absent,
 * and Present(null) sends an explicit null.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CompanyCreateInput(
  val name: String,
  val description: Optional<String?> = Optional.Absent,
  val industry: Optional<String?> = Optional.Absent,
  val logoUrl: Optional<String?> = Optional.Absent,
  val size: Optional<String?> = Optional.Absent,
  val sectors: Optional<List<String>?> = Optional.Absent,
  val website: Optional<String?> = Optional.Absent,
)
