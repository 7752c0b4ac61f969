/*
 * Input naming one external link by its id and type; both fields are required.
 */
package com.dravono.apps.android.chatapi.type

data class ExternalLinkInput(
  val id: String,
  val type: ExternalLinkType,
)
