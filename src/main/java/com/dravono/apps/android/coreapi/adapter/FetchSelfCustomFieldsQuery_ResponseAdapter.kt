/*
 * Converts the JSON response of FetchSelfCustomFieldsQuery into its nested Kotlin types and back,
 * with one adapter object per level. Data reads event, Event reads _id, title and an optional
 * eventPerson, EventPerson reads id and a list of fields, and Field hands each list element to
 * FieldUnionImpl_ResponseAdapter.FieldUnion. Each fromJson collects keys in whatever order they
 * arrive and builds its object once the reader reports no further listed name. Each toJson writes
 * keys in a fixed order into an object the caller opened.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter

public object FetchSelfCustomFieldsQuery_ResponseAdapter {
  public object Data : Adapter<FetchSelfCustomFieldsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, and the when branches
     * below depend on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Data {
      var event: FetchSelfCustomFieldsQuery.Event? = null

      // Keys may come in any order, and the loop stops at the first result that is not an index of
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response carried no event value.
      return FetchSelfCustomFieldsQuery.Data(
        event = event!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Data
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<FetchSelfCustomFieldsQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "eventPerson")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Event {
      var _id: String? = null
      var title: String? = null
      var eventPerson: FetchSelfCustomFieldsQuery.EventPerson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // eventPerson is the only nullable field here, so a JSON null or a missing key both
          // leave it null instead of failing.
          2 -> eventPerson = EventPerson.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FetchSelfCustomFieldsQuery.Event(
        _id = _id!!,
        title = title!!,
        eventPerson = eventPerson
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Event
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventPerson")
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters,
          value.eventPerson)
    }
  }

  public object EventPerson : Adapter<FetchSelfCustomFieldsQuery.EventPerson> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "fields")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.EventPerson {
      var id: String? = null
      var fields: List<FetchSelfCustomFieldsQuery.Field>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which is what lets Field.fromJson rewind and read
          // the same element twice.
          1 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An EventPerson without a fields key throws here, but an empty fields array is accepted as
      // an empty list.
      return FetchSelfCustomFieldsQuery.EventPerson(
        id = id!!,
        fields = fields!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.EventPerson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  public object Field : Adapter<FetchSelfCustomFieldsQuery.Field> {
    /**
     * Only __typename is read directly, and every other key of the element is left to the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Field {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered element so the fragment adapter sees all of its keys,
      // including __typename again.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader,
          customScalarAdapters)

      return FetchSelfCustomFieldsQuery.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
}
