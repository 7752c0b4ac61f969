/*
 * Converts MessageLinkFragment and its nested Position between JSON and the data classes. Each
 * fromJson first fills nullable locals by matching field names against RESPONSE_NAMES. It then
 * builds the object, forcing required fields with !!, so a missing required field throws. The link
 * adapter reads position through Position wrapped by obj() and nullable(), which handle the nested
 * object and a JSON null. Each toJson writes only name and value pairs, and the caller or the
 * obj() wrapper opens and closes the object.
 */
package com.dravono.apps.android.chatapi.fragment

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

object MessageLinkFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the two Int fields of Position, and both are required on read.
   */
  object Position : Adapter<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position> {
    /**
     * The order of this list fixes the indexes matched in fromJson: 0 is end and 1 is start.
     */
    val RESPONSE_NAMES: List<String> = listOf("end", "start")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position {
      var end: Int? = null
      var start: Int? = null

      // selectName gives the index in RESPONSE_NAMES of a listed field, and any other result
      // breaks the loop, so each branch only has to handle its own index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> end = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> start = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field never appeared, its local is still null and the !! throws a
      // NullPointerException instead of building a Position.
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position(
        end = end!!,
        start = start!!
      )
    }

    /**
     * Writes end then start without beginObject or endObject; the obj() wrapper used by the link
     * adapter supplies those around these two pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position) {
      writer.name("end")
      IntAdapter.toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      IntAdapter.toJson(writer, customScalarAdapters, value.start)
    }
  }

  object MessageLinkFragment : Adapter<com.dravono.apps.android.chatapi.fragment.MessageLinkFragment> {
    /**
     * Indexes 0 to 9 in the when below follow this order, so adding or moving a field means
     * changing both in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "date", "description", "imageUrl", "lang", "logoUrl", "position", "publisher", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.MessageLinkFragment {
      var author: String? = null
      var date: String? = null
      var description: String? = null
      var imageUrl: String? = null
      var lang: String? = null
      var logoUrl: String? = null
      var position: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment.Position? = null
      var publisher: String? = null
      var title: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lang = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets Position read inside the nested JSON object, and nullable() returns null
          // for a JSON null position without calling Position at all.
          6 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> publisher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // url is the only field read with the non-null StringAdapter, so its local stays null
          // only if the field is absent from the response.
          9 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a response holding only url gives an object whose other nine fields are null,
      // while one without url fails at url!!.
      return com.dravono.apps.android.chatapi.fragment.MessageLinkFragment(
        author = author,
        date = date,
        description = description,
        imageUrl = imageUrl,
        lang = lang,
        logoUrl = logoUrl,
        position = position,
        publisher = publisher,
        title = title,
        url = url!!
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order and emits null for absent optional values, so
     * every key appears in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment) {
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("publisher")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
