/*
 * Reads and writes the JSON response of BasicEventExhibitorQuery. Data handles the top-level
 * exhibitor field, and Exhibitor handles one exhibitor object. Exhibitor reads __typename in a
 * first pass, then rewinds the reader so the BasicEventExhibitorInfo fragment adapter can read the
 * same object again. That rewind works only because Data wraps Exhibitor with obj(true), which
 * buffers the object. Writing follows the same order: __typename first, then the fragment's
 * fields.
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
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter

object BasicEventExhibitorQuery_ResponseAdapter {
  /**
   * Combines the object's __typename with the fields read by the BasicEventExhibitorInfo fragment
   * adapter into one BasicEventExhibitorQuery.Exhibitor.
   */
  object Exhibitor : Adapter<BasicEventExhibitorQuery.Exhibitor> {
    /**
     * selectName returns an index into this list, so index 0 stands for "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes over one object. The first pass collects __typename. The second pass,
     * after the rewind, lets the fragment adapter read its own fields from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicEventExhibitorQuery.Exhibitor {
      var __typename: String? = null

      // Any selectName result other than 0 ends the loop, so this pass takes only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of the current object. This needs a buffered reader,
      // which obj(true) in Data provides.
      reader.rewind()
      // The fragment adapter reads the object from its start after the rewind, so it sees every
      // field, including ones the first pass did not read.
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException if the object has no __typename, because the variable
      // then stays null.
      return BasicEventExhibitorQuery.Exhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    /**
     * Writes fields only. No object is begun or ended here, because that is left to the obj()
     * wrapper that calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicEventExhibitorQuery.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without starting a new object. Its fields therefore follow
      // __typename in the current one.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Maps the top-level response object to BasicEventExhibitorQuery.Data, which has only the
   * nullable exhibitor field.
   */
  object Data : Adapter<BasicEventExhibitorQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicEventExhibitorQuery.Data {
      var exhibitor: BasicEventExhibitorQuery.Exhibitor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the exhibitor object so Exhibitor.fromJson can rewind. nullable()
          // turns a JSON null into a Kotlin null. If the exhibitor key is missing, exhibitor keeps
          // its initial null.
          0 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BasicEventExhibitorQuery.Data(
        exhibitor = exhibitor
      )
    }

    /**
     * The exhibitor name is always written, even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicEventExhibitorQuery.Data) {
      writer.name("exhibitor")
      // Uses the same obj(true).nullable() chain as reading, so a null exhibitor is written as
      // JSON null and a non-null one as an object.
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }
}
