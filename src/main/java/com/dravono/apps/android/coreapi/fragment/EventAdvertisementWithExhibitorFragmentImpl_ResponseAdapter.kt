/*
 * Parses and writes the exhibitor advertisement fragment as a flat list of fields inside a JSON
 * object that is already open. The fragment adapter reads id and imageUrl as strings. It hands the
 * nested exhibitor object to the Exhibitor adapter through obj(), which opens and closes that
 * inner object around it. Inside these adapter objects, the simple names Exhibitor and
 * EventAdvertisementWithExhibitorFragment refer to the adapters, so the model classes are written
 * with full package names.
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

object EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter {
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor> {
    /**
     * selectName skips unknown keys inside the exhibitor object; only id is kept.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id key leaves the local null, and id!! throws NullPointerException rather than
      // building a partial Exhibitor.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object EventAdvertisementWithExhibitorFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment {
      var id: String? = null
      var imageUrl: String? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment.Exhibitor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the begin and end of the nested JSON object, because the Exhibitor adapter
          // expects to be called already inside that object.
          2 -> exhibitor = Exhibitor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. Any key absent from the JSON object makes its !! throw
      // NullPointerException; for example, an object with only id and imageUrl fails on
      // exhibitor!!.
      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment(
        id = id!!,
        imageUrl = imageUrl!!,
        exhibitor = exhibitor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("exhibitor")
      // Writes the exhibitor as a nested object via obj(), mirroring how fromJson read it.
      Exhibitor.obj().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }
}
