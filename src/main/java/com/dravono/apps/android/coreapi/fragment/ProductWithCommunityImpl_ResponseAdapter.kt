/*
 * Converts the ProductWithCommunity fragment between JSON and Kotlin. The top adapter reads three
 * required arrays, and each element is read through obj(true), which buffers it so the element
 * adapter can read it twice. SimilarProduct, Exhibitor and Field share one pattern: take
 * __typename, rewind to the start of the element, then let another fragment's adapter parse the
 * same element. Those adapters are ProductBasicInfo, BasicExhibitorInfo and FieldUnion. toJson
 * mirrors this, writing __typename and then the delegate's keys inside each element's object.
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
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter

object ProductWithCommunityImpl_ResponseAdapter {
  object SimilarProduct : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct {
      var __typename: String? = null

      // Only __typename matches here; the product's other keys are left for ProductBasicInfo after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewind() the ProductBasicInfo pass would begin after the last key and find none of
      // id, name or community.
      reader.rewind()
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when a similar product lacks __typename, while a
      // product missing its own required fields has already failed inside ProductBasicInfo's
      // adapter.
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct(
        __typename = __typename!!,
        productBasicInfo = productBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The delegate writes into the element object that obj(true) opened, right after __typename.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
    }
  }

  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the exhibitor element buffered by obj(true) in
      // ProductWithCommunity, so BasicExhibitorInfo's adapter sees all of its keys.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rewind step lets FieldUnion's adapter read the field element again from its first
      // key.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union's keys are written into the same element object after __typename.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  object ProductWithCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity> {
    /**
     * Indices 0, 1 and 2 in the when below refer to this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("fields", "exhibitors", "similarProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithCommunity {
      var fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field>? = null
      var exhibitors: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor>? = null
      var similarProducts: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array, and each element is buffered by obj(true) so the element
          // adapter's rewind() works. An empty array gives an empty list.
          0 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> exhibitors = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> similarProducts = SimilarProduct.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three lists are required, so a response missing any key throws NullPointerException
      // here; for example {"fields":[],"exhibitors":[]} fails on similarProducts!!.
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity(
        fields = fields!!,
        exhibitors = exhibitors!!,
        similarProducts = similarProducts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity) {
      writer.name("fields")
      // Each list is written as a JSON array whose elements use the same obj(true) element
      // adapters as fromJson, so every element becomes its own object.
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("exhibitors")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.exhibitors)
      writer.name("similarProducts")
      SimilarProduct.obj(true).list().toJson(writer, customScalarAdapters, value.similarProducts)
    }
  }
}
