/*
 * Decodes and encodes an exhibitor advertisement whose shape depends on its GraphQL type. Reading
 * extracts __typename and fails if it is missing. For each of the two type conditions that
 * matches, it rewinds and hands the whole object to that variant's adapter. Writing puts
 * __typename first and then the fields of whichever variant is present, all in the same object.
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
import com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter

object ExhibitorAdvertisementFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementFragment : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment {
      var __typename: String? = null

      // The loop ends once selectName reports no further listed name, leaving __typename null if
      // it never appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with an IllegalStateException when __typename is absent, because the type checks
      // below depend on it.
      check(__typename != null) { "__typename was not found" }

      var exhibitorAdvertisementWithProductFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment? = null
      // With __typename "Core_ExhibitorAdvertisementWithProduct" only the product variant is
      // filled, and with "Core_ExhibitorAdvertisementWithRedirectUrl" only the redirect variant.
      // With any other name both stay null.
      if (possibleTypes("Core_ExhibitorAdvertisementWithProduct").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding gives the product adapter the object from its start, since the __typename loop
        // has already read past it.
        reader.rewind()
        exhibitorAdvertisementWithProductFragment = ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithProductFragment.fromJson(reader, customScalarAdapters)
      }

      var exhibitorAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment? = null
      if (possibleTypes("Core_ExhibitorAdvertisementWithRedirectUrl").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again, so the redirect adapter also starts at the object's beginning regardless
        // of whether the product branch ran.
        reader.rewind()
        exhibitorAdvertisementWithRedirectUrlFragment = ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithRedirectUrlFragment.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment(
        __typename = __typename,
        exhibitorAdvertisementWithProductFragment = exhibitorAdvertisementWithProductFragment,
        exhibitorAdvertisementWithRedirectUrlFragment = exhibitorAdvertisementWithRedirectUrlFragment
      )
    }

    /**
     * Emits names and values only, so the caller must have opened the object; an absent variant
     * writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.exhibitorAdvertisementWithProductFragment?.let { ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithProductFragment.toJson(writer, customScalarAdapters, it) }
      value.exhibitorAdvertisementWithRedirectUrlFragment?.let { ExhibitorAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.ExhibitorAdvertisementWithRedirectUrlFragment.toJson(writer, customScalarAdapters, it) }
    }
  }
}
