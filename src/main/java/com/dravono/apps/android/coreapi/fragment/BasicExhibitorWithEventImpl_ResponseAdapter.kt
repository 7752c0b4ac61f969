/*
 * Converts BasicExhibitorWithEvent and its booth entries between JSON and data classes. The top
 * adapter reads isBookmarked and the booths array, decoding each array element through the Booth
 * adapter wrapped by obj() and list(). toJson writes the same two names in the same order. The
 * WithEvent adapter reaches this adapter after rewinding the withEvent object, so it reads fields
 * from an object that is already open.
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

object BasicExhibitorWithEventImpl_ResponseAdapter {
  /**
   * Each booth needs an id, and a missing id throws at id!!; name may be missing or null.
   */
  object Booth : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth(
        id = id!!,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object BasicExhibitorWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent> {
    /**
     * Index 0 maps to isBookmarked and index 1 to booths in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "booths")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent {
      var isBookmarked: Boolean? = null
      var booths: List<com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent.Booth>? = null

      // The loop stops at the first index with no branch, as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and obj() opens and closes each element object around
          // Booth.fromJson; an empty array gives an empty list.
          1 -> booths = Booth.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // booths has no nullable() wrapper and is forced with !!, so a response without it throws,
      // while isBookmarked may stay null.
      return com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent(
        isBookmarked = isBookmarked,
        booths = booths!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("booths")
      // Writes the booths as an array of objects, and an empty list as an empty array.
      Booth.obj().list().toJson(writer, customScalarAdapters, value.booths)
    }
  }
}
