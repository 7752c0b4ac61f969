/*
 * Input that refers to one file by its required fileId.
 */
package com.dravono.apps.android.chatapi.type

data class MessageFileInput(
  val fileId: String,
)
