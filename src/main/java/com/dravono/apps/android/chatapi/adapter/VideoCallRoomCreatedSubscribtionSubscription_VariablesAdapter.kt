/*
 * Serializes the single subscription variable, jwtToken, as a field in an object the caller has
 * already opened. fromJson throws IllegalStateException, so this adapter can only write variables.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription

object VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter : Adapter<VideoCallRoomCreatedSubscribtionSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomCreatedSubscribtionSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCallRoomCreatedSubscribtionSubscription) {
    writer.name("jwtToken")
    // value.jwtToken goes through StringAdapter, so it is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
