/*
 * Converts the response of the exhibitor-meetings count query to and from its models, nesting
 * Data, then AllExhibitorMeetings, then PageInfo, with each adapter passing its child object to
 * the next through obj(). The only value carried is the totalResults number inside pageInfo. Each
 * level requires its single field, so a response that lacks any of them throws at the !! when the
 * model is built.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery

object MyExhibitorMeetingsCountQuery_ResponseAdapter {
  object AllExhibitorMeetings : Adapter<MyExhibitorMeetingsCountQuery.AllExhibitorMeetings> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyExhibitorMeetingsCountQuery.AllExhibitorMeetings {
      var _pageInfo: MyExhibitorMeetingsCountQuery.PageInfo? = null
      // Reads field names until selectName gives an index other than 0; a repeated "pageInfo"
      // overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj(), since PageInfo reads its fields directly and never rewinds.
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if "pageInfo" never appeared.
      return MyExhibitorMeetingsCountQuery.AllExhibitorMeetings(
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Data : Adapter<MyExhibitorMeetingsCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("allExhibitorMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyExhibitorMeetingsCountQuery.Data {
      var _allExhibitorMeetings: MyExhibitorMeetingsCountQuery.AllExhibitorMeetings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates the whole nested object, including its opening and closing braces, to
          // AllExhibitorMeetings.
          0 -> _allExhibitorMeetings = AllExhibitorMeetings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyExhibitorMeetingsCountQuery.Data(
        allExhibitorMeetings = _allExhibitorMeetings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.Data,
    ) {
      writer.name("allExhibitorMeetings")
      AllExhibitorMeetings.obj().toJson(writer, customScalarAdapters, value.allExhibitorMeetings)
    }
  }

  object PageInfo : Adapter<MyExhibitorMeetingsCountQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("totalResults")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyExhibitorMeetingsCountQuery.PageInfo {
      var _totalResults: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"totalResults":3} sets this to 3, so the method returns
          // PageInfo(totalResults = 3).
          0 -> _totalResults = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A pageInfo object without totalResults throws here.
      return MyExhibitorMeetingsCountQuery.PageInfo(
        totalResults = _totalResults!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyExhibitorMeetingsCountQuery.PageInfo,
    ) {
      // Writes the single count; the obj() wrapper in the caller opens and closes the surrounding
      // object.
      writer.name("totalResults")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalResults)
    }
  }
}
