/*
 * Reads Core_SocialNetworkEnum from a JSON string through safeValueOf and writes it as its
 * rawValue; Core_SocialNetworkInput_InputAdapter wraps it with nullable() to write a social
 * network's type.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

object Core_SocialNetworkEnum_ResponseAdapter : Adapter<Core_SocialNetworkEnum> {
  /**
   * !! throws a NullPointerException if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SocialNetworkEnum =
      Core_SocialNetworkEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_SocialNetworkEnum) {
    writer.value(value.rawValue)
  }
}
