/*
 * Input for one tag: the required tag text plus a required Core_TagTypeEnum kind.
 */
package com.dravono.apps.android.coreapi.type

data class Core_TagInput(
  val tag: String,
  val type: Core_TagTypeEnum,
)
