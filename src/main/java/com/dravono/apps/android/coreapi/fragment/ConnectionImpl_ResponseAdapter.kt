/*
 * Converts the Connection fragment between JSON and its Kotlin classes. The Connection adapter
 * reads the top-level fields by name and passes the nested tags list and event object to the Tag
 * and Event adapters. Each of those is wrapped so that JSON nulls and list elements are handled
 * before the nested adapter sees an object. Every fromJson gathers fields into local nullables
 * until selectName gives an index with no branch, then builds the data class, failing on any
 * required field still null.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object ConnectionImpl_ResponseAdapter {
  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Event> {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches below: 0 is id, 1 is title.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection.Event {
      var id: String? = null
      var title: String? = null

      // Fields may arrive in any order, and a repeated key overwrites the earlier value; any
      // result other than 0 or 1 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either never appeared, !! throws NullPointerException instead
      // of returning a partial Event.
      return com.dravono.apps.android.coreapi.fragment.Connection.Event(
        id = id!!,
        title = title!!
      )
    }

    /**
     * Writes only the name/value pairs; the enclosing braces come from the obj() wrapper the
     * Connection adapter puts around Event.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Connection.Event) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Tag : Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection.Tag {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag object with no value key fails here with NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.Connection.Tag(
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Connection.Tag) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Connection : Adapter<com.dravono.apps.android.coreapi.fragment.Connection> {
    val RESPONSE_NAMES: List<String> = listOf("connectionId", "note", "rating", "createdAt", "tags", "event", "vcardUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection {
      var connectionId: String? = null
      var note: String? = null
      var rating: Double? = null
      var createdAt: ZonedDateTime? = null
      var tags: List<com.dravono.apps.android.coreapi.fragment.Connection.Tag?>? = null
      var event: com.dravono.apps.android.coreapi.fragment.Connection.Event? = null
      var vcardUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only connectionId uses the non-null StringAdapter; every other field goes through a
          // nullable adapter, so JSON null or an absent key leaves it null.
          0 -> connectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The ZonedDateTime conversion comes from whatever adapter customScalarAdapters holds
          // for the Core_DateTime scalar; nullable() lets a JSON null through as null.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Read outside-in: the list itself may be null, and each element may be null or an
          // object parsed by Tag. For example, [{"value":"a"}, null] yields a two-element list
          // holding Tag(value = "a") and null.
          4 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> vcardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // connectionId is the sole !! here, so a response lacking it throws NullPointerException
      // while every other absent field stays null.
      return com.dravono.apps.android.coreapi.fragment.Connection(
        connectionId = connectionId!!,
        note = note,
        rating = rating,
        createdAt = createdAt,
        tags = tags,
        event = event,
        vcardUrl = vcardUrl
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, with the same adapter chains as fromJson, so
     * null fields are written as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Connection) {
      writer.name("connectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("tags")
      Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
      writer.name("vcardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vcardUrl)
    }
  }
}
