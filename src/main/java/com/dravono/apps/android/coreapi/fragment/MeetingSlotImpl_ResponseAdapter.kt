/*
 * Converts the MeetingSlot fragment between JSON and its Kotlin classes. MeetingSlot.fromJson
 * reads the listed fields in any order, passes the nested meetingPlace object to the MeetingPlace
 * adapter, and then builds the data class. toJson writes the same fields back in a fixed order.
 * The MeetingPlace adapter reads its object twice: first for __typename, then, after a rewind,
 * through the MeetingPlace fragment adapter, so both results come from the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.fragment.MeetingPlaceImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object MeetingSlotImpl_ResponseAdapter {
  /**
   * Reads a meetingPlace object whose fields belong to both this wrapper and the MeetingPlace
   * fragment. It calls reader.rewind, so it is reached through obj(true), which buffers the object
   * first.
   */
  object MeetingPlace : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingSlot.MeetingPlace> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingSlot.MeetingPlace {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object so the fragment adapter sees every field again,
      // including those the loop above passed over.
      reader.rewind()
      val meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the object had no __typename.
      return com.dravono.apps.android.coreapi.fragment.MeetingSlot.MeetingPlace(
        __typename = __typename!!,
        meetingPlace = meetingPlace
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingSlot.MeetingPlace) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object, right after __typename, with
      // no field name of their own.
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
    }
  }

  object MeetingSlot : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingSlot> {
    val RESPONSE_NAMES: List<String> = listOf("id", "beginsAt", "endsAt", "meetingPlace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingSlot {
      var id: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingSlot.MeetingPlace? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ZonedDateTime comes from whatever adapter customScalarAdapters holds for the
          // Core_DateTime scalar; endsAt and toJson use the same lookup.
          1 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // A JSON null gives a null meetingPlace; obj(true) buffers the object so the nested
          // adapter can rewind inside it.
          3 -> meetingPlace = MeetingPlace.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, beginsAt and endsAt are required: a response with id and beginsAt but no endsAt throws
      // NullPointerException here. A field seen twice keeps its last value.
      return com.dravono.apps.android.coreapi.fragment.MeetingSlot(
        id = id!!,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        meetingPlace = meetingPlace
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingSlot) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("meetingPlace")
      MeetingPlace.obj(true).nullable().toJson(writer, customScalarAdapters, value.meetingPlace)
    }
  }
}
