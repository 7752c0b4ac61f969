/*
 * Converts between JSON and ProductWithEvent objects in both directions. The ProductWithEvent
 * adapter reads the four named fields and hands each list element to the Field, Exhibitor or
 * SimilarProduct adapter through obj(true).list(), which buffers every element object. Each
 * element adapter reads only __typename, rewinds to the start of that buffered object and reads it
 * again with the matching fragment adapter, so one JSON object yields both the typename and the
 * fragment's fields. On writing, the element adapters put __typename and then the fragment's
 * fields into the same object, flattening the wrapper back out.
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
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter

object ProductWithEventImpl_ResponseAdapter {
  object SimilarProduct : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct {
      var __typename: String? = null

      while (true) {
        // selectName yields the index of the next field name found in RESPONSE_NAMES; index 0 is
        // __typename, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves back to the first field of this object so the fragment adapter sees all of
      // it, including fields the loop already passed; it relies on the object being buffered, as
      // obj(true) in the ProductWithEvent adapter arranges.
      reader.rewind()
      val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the response object carried no __typename.
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the current object with no key of their own,
      // matching how fromJson read them from the same object.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-and-reread step as in SimilarProduct, here feeding the BasicEventExhibitorInfo
      // fragment adapter.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the FieldUnion adapter reads this same field object again from its first field.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  object ProductWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent> {
    /**
     * The position of each name is the index the when below matches on: 0 isBookmarked, 1 fields,
     * 2 exhibitors, 3 similarProducts.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked", "fields", "exhibitors", "similarProducts")

    /**
     * Needs no rewind at this level: only plain named fields are read, in whatever order
     * selectName finds them in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent {
      var isBookmarked: Boolean? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field>? = null
      var exhibitors: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor>? = null
      var similarProducts: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so the Field adapter can rewind inside it; list()
          // turns the JSON array into a List.
          1 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> exhibitors = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> similarProducts = SimilarProduct.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // isBookmarked may stay null, but a missing fields, exhibitors or similarProducts array
      // throws NullPointerException at the !!; an empty array gives an empty list.
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent(
        isBookmarked = isBookmarked,
        fields = fields!!,
        exhibitors = exhibitors!!,
        similarProducts = similarProducts!!
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order with the same adapter chains used for reading,
     * so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent) {
      writer.name("isBookmarked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("exhibitors")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitors)
      writer.name("similarProducts")
      SimilarProduct.obj(true).list().toJson(writer, customScalarAdapters, value.similarProducts)
    }
  }
}
