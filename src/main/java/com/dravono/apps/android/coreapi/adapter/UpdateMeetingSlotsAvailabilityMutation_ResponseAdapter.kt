/*
 * Decodes and re-encodes the response of UpdateMeetingSlotsAvailabilityMutation. Data reads
 * hostMeetings, which may be a null list, and reads each element with HostMeeting, which takes id
 * and isAvailable. One call can return many host meetings, where the single-slot mutation returns
 * one.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateMeetingSlotsAvailabilityMutation

object UpdateMeetingSlotsAvailabilityMutation_ResponseAdapter {
  object HostMeeting : Adapter<UpdateMeetingSlotsAvailabilityMutation.HostMeeting> {
    /**
     * Indexes returned by selectName follow this list: 0 for id and 1 for isAvailable.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotsAvailabilityMutation.HostMeeting {
      var id: String? = null
      var isAvailable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or isAvailable makes !! throw, so every element of the list must carry both
      // fields.
      return UpdateMeetingSlotsAvailabilityMutation.HostMeeting(
        id = id!!,
        isAvailable = isAvailable!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotsAvailabilityMutation.HostMeeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }

  object Data : Adapter<UpdateMeetingSlotsAvailabilityMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("hostMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMeetingSlotsAvailabilityMutation.Data {
      var hostMeetings: List<UpdateMeetingSlotsAvailabilityMutation.HostMeeting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj() reads one object, list() repeats that over
          // the JSON array, and nullable() accepts null for the whole list. Only the list is
          // nullable, not its elements. For example, an array of two objects gives two HostMeeting
          // values, and a JSON null gives hostMeetings = null.
          0 -> hostMeetings = HostMeeting.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateMeetingSlotsAvailabilityMutation.Data(
        hostMeetings = hostMeetings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMeetingSlotsAvailabilityMutation.Data) {
      writer.name("hostMeetings")
      HostMeeting.obj().list().nullable().toJson(writer, customScalarAdapters, value.hostMeetings)
    }
  }
}
