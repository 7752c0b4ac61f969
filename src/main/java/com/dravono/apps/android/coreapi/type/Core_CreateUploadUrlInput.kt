/*
 * An input in which type is required and filename is sent only when set.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_CreateUploadUrlInput(
  val filename: Optional<String?> = Optional.Absent,
  val type: String,
)
