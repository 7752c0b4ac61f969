/*
 * Converts the JSON response of the event-level exhibitor bookmark toggle into Kotlin objects and
 * back, three levels deep. Data reads "exhibitor" and delegates to Exhibitor, which reads the id
 * and an optional "withEvent" object. WithEvent in turn reads the nullable bookmark flag. Each
 * nested level is wrapped in obj(), so the nested JSON object is opened and closed around the
 * inner adapter. toJson walks the same chain, writing fields in list order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation

object ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter {

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation.Data]
   */
  object Data : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.Data {
      var _exhibitor: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor? = null
      // Loops until selectName returns something other than a listed index; only index 0 is
      // handled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exhibitor = ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "exhibitor" field leaves the variable null and !! throws NullPointerException.
      return ToggleBookmarkExhibitorOnEventLevelMutation.Data(
        exhibitor = _exhibitor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.Data) {
      writer.name("exhibitor")
      ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor]
   */
  object Exhibitor : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor> {
    /**
     * Order matters: selectName returns 0 for "id" and 1 for "withEvent", matching the branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor {
      var _id: String? = null
      var _withEvent: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null map straight to a Kotlin null without entering the
          // WithEvent adapter; without it, obj() would try to open an object at a null value.
          1 -> _withEvent = ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; e.g. {"id":"e1","withEvent":null} yields Exhibitor(id = "e1",
      // withEvent = null), and an absent withEvent gives the same result.
      return ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor(
        id = _id!!,
        withEvent = _withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("withEvent")
      // A null withEvent is written as JSON null rather than an empty object, which fromJson reads
      // back as null.
      ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent]
   */
  object WithEvent : Adapter<ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent {
      var _isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag stays null when it is absent or JSON null, so an empty object {} yields
      // WithEvent(isBookmarked = null).
      return ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent(
        isBookmarked = _isBookmarked
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
