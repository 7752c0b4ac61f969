/*
 * Reads and writes EventAdvertisementFragment JSON in two passes over one object. The first pass
 * keeps only __typename and skips every other key. For each type-specific fragment whose type
 * matches that typename, the reader is rewound and that fragment's adapter reads the same object
 * again. Writing puts __typename first, then lets each non-null sub-fragment add its fields to the
 * same open object. Neither direction opens or closes the object, so callers supply those brackets
 * and a reader that can rewind.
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
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter

object EventAdvertisementFragmentImpl_ResponseAdapter {
  object EventAdvertisementFragment : Adapter<com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment> {
    /**
     * Only __typename is matched here; all other keys wait for the rewound passes below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment {
      var __typename: String? = null

      while (true) {
        // selectName skips keys outside RESPONSE_NAMES and returns -1 at the object's end, which
        // breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException if the object had no __typename, since both type checks
      // below depend on it.
      check(__typename != null) { "__typename was not found" }

      var eventAdvertisementWithExhibitorFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment? = null
      // Example: __typename "Core_EventAdvertisementWithExhibitor" passes here and fails the
      // redirect check below, leaving eventAdvertisementWithRedirectUrlFragment null; any other
      // typename leaves both fragments null.
      if (possibleTypes("Core_EventAdvertisementWithExhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above consumed the object up to its end; rewinding returns to its first name so
        // the sub-adapter can find id, imageUrl and exhibitor.
        reader.rewind()
        eventAdvertisementWithExhibitorFragment = EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter.EventAdvertisementWithExhibitorFragment.fromJson(reader, customScalarAdapters)
      }

      var eventAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment? = null
      if (possibleTypes("Core_EventAdvertisementWithRedirectUrl").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        eventAdvertisementWithRedirectUrlFragment = EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlFragment.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment(
        __typename = __typename,
        eventAdvertisementWithExhibitorFragment = eventAdvertisementWithExhibitorFragment,
        eventAdvertisementWithRedirectUrlFragment = eventAdvertisementWithRedirectUrlFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.eventAdvertisementWithExhibitorFragment?.let { EventAdvertisementWithExhibitorFragmentImpl_ResponseAdapter.EventAdvertisementWithExhibitorFragment.toJson(writer, customScalarAdapters, it) }
      value.eventAdvertisementWithRedirectUrlFragment?.let { EventAdvertisementWithRedirectUrlFragmentImpl_ResponseAdapter.EventAdvertisementWithRedirectUrlFragment.toJson(writer, customScalarAdapters, it) }
    }
  }
}
