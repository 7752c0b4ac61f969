/*
 * Writes the mutation's variables as JSON for the request; reading them back is not supported, so
 * fromJson always throws. communityId is written only when it is Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation

object DiscardCommunityProfileMutation_VariablesAdapter : Adapter<DiscardCommunityProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscardCommunityProfileMutation {
    // Variables are only ever serialized, so any attempt to parse them fails here.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscardCommunityProfileMutation) {
    // Only a present optional value is written
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      // present() unwraps the Optional and nullable() allows a null inside it, so
      // Optional.Present(null) writes "communityId": null.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.communityId)
    }
  }
}
