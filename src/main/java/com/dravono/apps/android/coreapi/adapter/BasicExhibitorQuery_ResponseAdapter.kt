/*
 * Turns the JSON response of BasicExhibitorQuery into its Data model and back. Data reads the
 * optional exhibitor field through Exhibitor wrapped with obj(true), which buffers the exhibitor
 * object. That buffering lets Exhibitor first read __typename, then rewind and hand the same
 * object to the BasicExhibitorInfo fragment adapter. On write, Exhibitor emits __typename and then
 * lets the fragment adapter add its own fields into the same JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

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
import com.dravono.apps.android.coreapi.BasicExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter

object BasicExhibitorQuery_ResponseAdapter {
  object Exhibitor : Adapter<BasicExhibitorQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicExhibitorQuery.Exhibitor {
      var __typename: String? = null

      // The loop keeps reading while selectName returns an index into RESPONSE_NAMES, and it stops
      // on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of this object, which needs the buffering that Data's
      // obj(true) sets up. Without that buffering, the fragment adapter would get an object whose
      // keys were already consumed.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      // If the response had no __typename key, __typename!! throws NullPointerException.
      return BasicExhibitorQuery.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicExhibitorQuery.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  object Data : Adapter<BasicExhibitorQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicExhibitorQuery.Data {
      var exhibitor: BasicExhibitorQuery.Exhibitor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null exhibitor through nullable(). A missing exhibitor key also
          // leaves it null.
          0 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BasicExhibitorQuery.Data(
        exhibitor = exhibitor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicExhibitorQuery.Data) {
      writer.name("exhibitor")
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }
}
