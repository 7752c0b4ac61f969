/*
 * The note, tags and rating of a connection, each sent only when not Absent.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

data class Core_ConnectionDataInput(
  val note: Optional<String?> = Optional.Absent,
  val tags: Optional<List<Core_TagInput>?> = Optional.Absent,
  val rating: Optional<Double?> = Optional.Absent,
)
