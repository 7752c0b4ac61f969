/*
 * Converts MeetingParticipant between JSON and Kotlin objects. The participant adapter reads id,
 * status, exhibitor and person by name, passing exhibitor and person through buffered, nullable
 * object adapters. The Exhibitor and Person adapters read __typename, rewind, and let
 * BasicExhibitorInfo or BasicEventPersonInfo read the same object again. Adapters that spread this
 * fragment, such as the MeetingActivity wrappers, call MeetingParticipant.fromJson directly after
 * their own rewind.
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
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter

object MeetingParticipantImpl_ResponseAdapter {
  /**
   * Reads a person object in two passes: __typename first, then BasicEventPersonInfo from the
   * rewound start.
   */
  object Person : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind works because MeetingParticipant.fromJson wraps the person object in
      // obj(true), which buffers it.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Follows the same two-pass read as Person, with BasicExhibitorInfo as the second reader.
   */
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Reads fields by name in one pass without rewinding, since it spreads no fragment; callers that
   * spread it rewind before calling it.
   */
  object MeetingParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "exhibitor", "person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingParticipant {
      var id: String? = null
      var status: String? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor? = null
      var person: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A status that is JSON null or absent leaves the property null.
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null exhibitor or person without calling the inner
          // adapter.
          2 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> person = Person.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required and throws at the !! when missing; a participant with neither
      // exhibitor nor person still builds.
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant(
        id = id!!,
        status = status,
        exhibitor = exhibitor,
        person = person
      )
    }

    /**
     * Every field is written, with nulls as JSON null, so the output always has all four names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("person")
      Person.obj(true).nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }
}
