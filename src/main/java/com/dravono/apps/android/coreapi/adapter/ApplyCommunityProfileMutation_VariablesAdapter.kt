/*
 * Serializes the variables of ApplyCommunityProfileMutation; its only variable, communityId, is
 * written when the caller set it and left out otherwise.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation

object ApplyCommunityProfileMutation_VariablesAdapter: Adapter<ApplyCommunityProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCommunityProfileMutation {
    // This adapter only writes variables, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCommunityProfileMutation) {
    // Optional.Absent leaves the key out, Optional.Present(null) writes "communityId": null
    // through nullable(), and present() unwraps the Optional before the string is written.
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.communityId)
    }
  }
}
