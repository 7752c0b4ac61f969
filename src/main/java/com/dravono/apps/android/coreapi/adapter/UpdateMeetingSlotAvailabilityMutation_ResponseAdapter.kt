/*
 * Decodes and re-encodes the response of UpdateMeetingSlotAvailabilityMutation. Data reads the
 * top-level hostMeeting field and passes its object to HostMeeting, which reads id and
 * isAvailable. Neither adapter keeps state. Each writes its fields back in the order that its
 * RESPONSE_NAMES lists them.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateMeetingSlotAvailabilityMutation

object UpdateMeetingSlotAvailabilityMutation_ResponseAdapter {
  object HostMeeting : Adapter<UpdateMeetingSlotAvailabilityMutation.HostMeeting> {
    /**
     * Order matters here: selectName returns a position in this list, so index 0 is id and index 1
     * is isAvailable in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotAvailabilityMutation.HostMeeting {
      var id: String? = null
      var isAvailable: Boolean? = null

      // Fields may arrive in any order. Each pass consumes one wanted field, and any other
      // selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If either was missing, !! throws NullPointerException instead of
      // building a half-filled object.
      return UpdateMeetingSlotAvailabilityMutation.HostMeeting(
        id = id!!,
        isAvailable = isAvailable!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotAvailabilityMutation.HostMeeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }

  object Data : Adapter<UpdateMeetingSlotAvailabilityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("hostMeeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotAvailabilityMutation.Data {
      var hostMeeting: UpdateMeetingSlotAvailabilityMutation.HostMeeting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps HostMeeting with the object's begin and end, and nullable() lets a JSON
          // null through as a null hostMeeting.
          0 -> hostMeeting = HostMeeting.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateMeetingSlotAvailabilityMutation.Data(
        hostMeeting = hostMeeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotAvailabilityMutation.Data) {
      writer.name("hostMeeting")
      HostMeeting.obj().nullable().toJson(writer, customScalarAdapters, value.hostMeeting)
    }
  }
}
