/*
 * Converts the EventStatsInfo fragment to and from JSON, with one adapter object for each nested
 * type. Reading and writing both walk the same tree: the top adapter calls Community and
 * EventPerson, EventPerson calls WithEvent, and WithEvent calls MemberOnExhibitor and Group for
 * each list element. Each fromJson stores the fields it matches in local nullable variables,
 * leaves its loop through the else branch, and then builds the object, using !! on the required
 * fields. Both date fields depend on whatever adapter customScalarAdapters holds for
 * Core_DateTime.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

public object EventStatsInfoImpl_ResponseAdapter {
  public object EventStatsInfo : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo> {
    /**
     * The position of each name in this list is the number that fromJson's when branches match, so
     * the list and the branches must change together. For example, "slug" sits at index 2 and is
     * read by the NullableStringAdapter branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "community", "slug",
	    "beginsAt", "endsAt", "eventPerson")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo {
      // Every field starts as null so that, after the loop, a required field that never appeared
      // can still be detected.
      var id: String? = null
      var community: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community? = null
      var slug: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson? = null
      while (true) {
        // The when matches the index that selectName returns. Any other result falls to else,
        // which is the only way out of the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike eventPerson, this adapter is not wrapped in nullable(), which matches the
          // non-null community property.
          1 -> community = EventStatsInfoImpl_ResponseAdapter.Community.obj().fromJson(reader,
              customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime scalar becomes a ZonedDateTime only through the adapter registered for
          // Core_DateTime. endsAt reuses that adapter.
          3 -> beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a Kotlin null, which the nullable eventPerson
          // property accepts.
          5 -> eventPerson = EventStatsInfoImpl_ResponseAdapter.EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id, community, beginsAt or endsAt never appeared, the !! throws a NullPointerException.
      // slug and eventPerson pass through as read and may be null.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo(
        id = id!!,
        community = community!!,
        slug = slug,
        beginsAt = beginsAt!!,
        endsAt = endsAt!!,
        eventPerson = eventPerson
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo
    ) {
      // Each name is written just before its value, in the same order as RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("community")
      EventStatsInfoImpl_ResponseAdapter.Community.obj().toJson(writer,
          customScalarAdapters, value.community)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("beginsAt")
      // Writing uses the same registered Core_DateTime adapter as fromJson, so the date format on
      // output depends on that adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
      // A null eventPerson goes through nullable(), so the key is still written.
      writer.name("eventPerson")
      EventStatsInfoImpl_ResponseAdapter.EventPerson.obj().nullable().toJson(writer,
          customScalarAdapters, value.eventPerson)
    }
  }

  public object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community> {
    /**
     * This adapter handles only the "id" key of the nested community object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community {
      var id: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A community object with no id makes the !! throw.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Community
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson> {
    /**
     * id is required here, while withEvent may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson {
      var id: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // As with eventPerson above, nullable() turns a JSON null into a Kotlin null for
          // withEvent.
          1 -> withEvent =
              EventStatsInfoImpl_ResponseAdapter.WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!, so an EventPerson whose withEvent is null is still built.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson(
        id = id!!,
        withEvent = withEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.EventPerson
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      EventStatsInfoImpl_ResponseAdapter.WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  public object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent> {
    /**
     * Both keys here hold arrays, and each array element is parsed by its own element adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("memberOnExhibitors", "groups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent {
      var memberOnExhibitors: List<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor>? = null
      var groups: List<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the MemberOnExhibitor adapter to each element.
          // An empty array gives an empty list.
          0 -> memberOnExhibitors =
              EventStatsInfoImpl_ResponseAdapter.MemberOnExhibitor.obj().list().fromJson(reader, customScalarAdapters)
          1 -> groups = EventStatsInfoImpl_ResponseAdapter.Group.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are required, so a missing key throws. An empty list passes the !! check.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent(
        memberOnExhibitors = memberOnExhibitors!!,
        groups = groups!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.WithEvent
    ) {
      writer.name("memberOnExhibitors")
      // The list adapter writes an array and calls the element adapter for each entry, in list
      // order.
      EventStatsInfoImpl_ResponseAdapter.MemberOnExhibitor.obj().list().toJson(writer, customScalarAdapters, value.memberOnExhibitors)
      writer.name("groups")
      EventStatsInfoImpl_ResponseAdapter.Group.obj().list().toJson(writer,
          customScalarAdapters, value.groups)
    }
  }

  public object MemberOnExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor> {
    /**
     * The element shape has two required strings, id and name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A member without id or name makes the !! throw, which fails the whole fragment read.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.MemberOnExhibitor
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Group : Adapter<com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group> {
    /**
     * This is the same two-field layout as MemberOnExhibitor, but it is a separate adapter because
     * it builds the Group type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group {
      var id: String? = null
      var name: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in MemberOnExhibitor, both id and name must be present or the !! throws.
      return com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.EventStatsInfo.Group
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
