/*
 * Converts the ProductBasicInfoWithEvent fragment between JSON and Kotlin, reusing other fragment
 * adapters for shared fields. The top adapter takes __typename and withEvent, then rewinds to the
 * start of the same product object so ProductBasicInfo's adapter reads id, name and the rest from
 * it. WithEvent reads a bookmark flag and an exhibitor list. Each exhibitor element is read with
 * obj(true), so Exhibitor can take __typename, rewind and hand the same element to
 * BasicEventExhibitorInfo's adapter. toJson follows the same nesting, writing each fragment's keys
 * into the shared object.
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
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter

object ProductBasicInfoWithEventImpl_ResponseAdapter {
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor {
      var __typename: String? = null

      // Only __typename is matched in this pass; the rest of the exhibitor is left for the
      // fragment adapter below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() goes back to the start of this exhibitor element, which obj(true) in WithEvent
      // buffered; without it BasicEventExhibitorInfo's adapter would start after all the fields.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The exhibitor fragment's keys go into the same element object, right after __typename.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent {
      var isBookmarked: Boolean? = null
      var exhibitors: List<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.Exhibitor>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isBookmarked uses the non-null BooleanAdapter, so it is required whenever withEvent is
          // present.
          0 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array, and each element is buffered by obj(true) so that each
          // exhibitor can be rewound on its own. An empty array gives an empty list, while a
          // missing key fails at exhibitors!!.
          1 -> exhibitors = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent(
        isBookmarked = isBookmarked!!,
        exhibitors = exhibitors!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent) {
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("exhibitors")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }

  object ProductBasicInfoWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent.WithEvent? = null

      // Example:
      // {"__typename":"Product","withEvent":null,"id":"1","name":"Lamp","community":{"id":"c9"}}
      // leaves withEvent null here, and the other keys are not stored by this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This adapter calls rewind() itself, so whoever reads a ProductBasicInfoWithEvent must pass
      // a reader that can rewind. After the rewind, ProductBasicInfo reads id, name and community
      // from the same object.
      reader.rewind()
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent(
        __typename = __typename!!,
        withEvent = withEvent,
        productBasicInfo = productBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // ProductBasicInfo's keys follow __typename and withEvent in the same object, with no nested
      // object of their own.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
    }
  }
}
