/*
 * Serializes the two variables of SendFeedbackOnMeetingMutation, meetingId as a string and then
 * rating as an int, into the request's JSON variables object. Reading variables back is not
 * supported and fails at once.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation

object SendFeedbackOnMeetingMutation_VariablesAdapter : Adapter<SendFeedbackOnMeetingMutation> {
  /**
   * Calling fromJson always throws an IllegalStateException via error(), so this adapter can only
   * write.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation) {
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)
  }
}
