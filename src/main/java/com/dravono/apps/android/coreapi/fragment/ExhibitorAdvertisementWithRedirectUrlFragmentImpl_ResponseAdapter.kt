/*
 * Converts the three-string advertisement value to and from JSON for the GraphQL client. fromJson
 * pulls the three keys from the current object in any order and builds the data class, while
 * toJson writes them back under the same names in a fixed order. Neither method opens or closes
 * the JSON object, so a caller or a wrapper such as obj() must do that around them.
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

object ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementWithRedirectUrlFragment : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment> {
    /**
     * The index of each name here is what selectName returns and what the when branches match, so
     * reordering this list means renumbering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "redirectUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment {
      var id: String? = null
      var imageUrl: String? = null
      var redirectUrl: String? = null

      while (true) {
        // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the object leaves its local null, so the matching !! throws
      // NullPointerException; for example {"id":"a","imageUrl":"b"} fails on redirectUrl.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment(
        id = id!!,
        imageUrl = imageUrl!!,
        redirectUrl = redirectUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("redirectUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
    }
  }
}
