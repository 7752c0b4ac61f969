package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * One custom field's new value, by the id of its definition: the long text, the chosen option's
 * value and text, or the media's address, as the field's kind has it (the other members stay absent).
 */
data class Core_CustomFieldUnionInput(
  val definitionId: String,
  val longText: Optional<String?> = Optional.Absent,
  val value: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
)
