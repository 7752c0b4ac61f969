/*
 * Converts LocationFragment to and from JSON. The outer adapter reads id, name, category and the
 * boothOfExhibitors array. Each array element goes through BoothOfExhibitor, which reads
 * __typename and then rewinds so BasicEventExhibitorInfo's adapter can parse the same element.
 * Writing follows the same nesting, emitting each booth's __typename followed by the fragment's
 * fields in a single object.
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
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter

object LocationFragmentImpl_ResponseAdapter {
  /**
   * Handles one array element and expects to be wrapped in obj(true), so the rewind below has a
   * buffered object to return to.
   */
  object BoothOfExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop, the reader is partway through the element; rewinding lets the fragment
      // adapter read it from the start.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object LocationFragment : Adapter<com.dravono.apps.android.coreapi.fragment.LocationFragment> {
    /**
     * Indexes 0 to 3 in this list are the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "category", "boothOfExhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LocationFragment {
      var id: String? = null
      var name: String? = null
      var category: String? = null
      var boothOfExhibitors: List<com.dravono.apps.android.coreapi.fragment.LocationFragment.BoothOfExhibitor>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element and list() maps the JSON array to a List, so [] gives
          // an empty list and two elements give two BoothOfExhibitor values in array order.
          3 -> boothOfExhibitors = BoothOfExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only category may be null. A missing id, name or boothOfExhibitors key makes the !! throw
      // NullPointerException, so an absent array is not treated as empty.
      return com.dravono.apps.android.coreapi.fragment.LocationFragment(
        id = id!!,
        name = name!!,
        category = category,
        boothOfExhibitors = boothOfExhibitors!!
      )
    }

    /**
     * Output order is fixed by these writer calls, not by the order the keys arrived in when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.LocationFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("boothOfExhibitors")
      // Each booth is written as its own object inside the array, holding __typename and the
      // BasicEventExhibitorInfo fields.
      BoothOfExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.boothOfExhibitors)
    }
  }
}
