/*
 * Reads and writes the BadgeEventView fragment and its nested Badge and TicketType objects.
 * BadgeEventView.fromJson collects __typename, badgeType and the badge list, then rewinds and lets
 * the EventView fragment adapter read its own fields from the same object. toJson writes the three
 * fields and then appends the EventView fields to that object. Badge and TicketType are flat
 * readers that their parent wraps with obj and list.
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
import com.dravono.apps.android.coreapi.fragment.EventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_BadgeTypeEnum_ResponseAdapter

object BadgeEventViewImpl_ResponseAdapter {
  object TicketType : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Badge : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("url", "code", "ticketType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge {
      var url: String? = null
      var code: String? = null
      var ticketType: com.dravono.apps.android.coreapi.fragment.BadgeEventView.TicketType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TicketType is wrapped without buffering because it never rewinds. nullable turns a
          // JSON null ticket type into null.
          2 -> ticketType = TicketType.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url!! throws NullPointerException when a badge lacks its URL. code and ticketType may be
      // null.
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge(
        url = url!!,
        code = code,
        ticketType = ticketType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("ticketType")
      TicketType.obj().nullable().toJson(writer, customScalarAdapters, value.ticketType)
    }
  }

  object BadgeEventView : Adapter<com.dravono.apps.android.coreapi.fragment.BadgeEventView> {
    /**
     * Only these three fields are read here. The EventView fields are left for the EventView
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "badgeType", "badges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BadgeEventView {
      var __typename: String? = null
      var badgeType: Core_BadgeTypeEnum? = null
      var badges: List<com.dravono.apps.android.coreapi.fragment.BadgeEventView.Badge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped with nullable so a JSON null badgeType becomes null.
          1 -> badgeType = Core_BadgeTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of badge objects, one Badge per element. An empty array
          // gives an empty list.
          2 -> badges = Badge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is needed because the loop above has moved past fields that EventView reads. It
      // relies on a reader that supports rewinding.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // __typename!! and badges!! throw NullPointerException when either field was missing. By
      // then EventView has already been parsed.
      return com.dravono.apps.android.coreapi.fragment.BadgeEventView(
        __typename = __typename!!,
        badgeType = badgeType,
        badges = badges!!,
        eventView = eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BadgeEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("badgeType")
      Core_BadgeTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.badgeType)
      writer.name("badges")
      Badge.obj().list().toJson(writer, customScalarAdapters, value.badges)
      // EventView writes its fields into the same open object after badges, so the output stays
      // one flat object.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
