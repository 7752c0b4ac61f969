/*
 * Writes a social network entry as GraphQL input, emitting type and profileId only when each is
 * Optional.Present; Core_UserInput_InputAdapter nests it inside its socialMedias list. fromJson is
 * refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput

object Core_SocialNetworkInput_InputAdapter : Adapter<Core_SocialNetworkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SocialNetworkInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_SocialNetworkInput) {
    if (value.type is Optional.Present) {
      writer.name("type")
      // nullable() lets Present(null) write a JSON null; a non-null enum goes through
      // Core_SocialNetworkEnum_ResponseAdapter and is written as its rawValue.
      Core_SocialNetworkEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    // With both fields Absent nothing is written, so the entry becomes {} when wrapped by obj().
    if (value.profileId is Optional.Present) {
      writer.name("profileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileId)
    }
  }
}
