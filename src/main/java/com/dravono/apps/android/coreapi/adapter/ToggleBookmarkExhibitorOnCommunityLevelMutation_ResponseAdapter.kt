/*
 * Converts the JSON response of the community-level exhibitor bookmark toggle into its Kotlin
 * result objects and back, using Apollo's JsonReader and JsonWriter. Data reads the single
 * "exhibitor" field and hands the nested object to Exhibitor through obj(), which opens and closes
 * the nested JSON object around the inner adapter. Exhibitor then reads the id and the nullable
 * bookmark flag. Writing follows the same path in the same field order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation

object ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter {

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation.Data]
   */
  object Data : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
    /**
     * Positions in this list are the indices selectName returns, so index 0 is the "exhibitor"
     * branch below; reordering the list changes which branch runs.
     */
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnCommunityLevelMutation.Data {
      var _exhibitor: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor? = null
      // Reads fields until selectName yields something other than a listed index; a repeated field
      // simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exhibitor = ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter.Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no "exhibitor" field the variable is still null and !! throws
      // NullPointerException, so the field is effectively required.
      return ToggleBookmarkExhibitorOnCommunityLevelMutation.Data(
        exhibitor = _exhibitor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Data) {
      writer.name("exhibitor")
      ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter.Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor]
   */
  object Exhibitor : Adapter<ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor {
      var _id: String? = null
      var _isBookmarkedOnCommunityLevel: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBookmarkedOnCommunityLevel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must be present or !! throws, while the flag may be absent or JSON null and stays null;
      // e.g. {"id":"e1"} yields Exhibitor(id = "e1", isBookmarkedOnCommunityLevel = null).
      return ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor(
        id = _id!!,
        isBookmarkedOnCommunityLevel = _isBookmarkedOnCommunityLevel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isBookmarkedOnCommunityLevel")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
