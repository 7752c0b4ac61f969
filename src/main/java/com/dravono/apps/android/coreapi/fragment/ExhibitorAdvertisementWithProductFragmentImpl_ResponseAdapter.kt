/*
 * Converts JSON to and from the product advertisement and its nested product. The outer adapter
 * reads id, imageUrl and product by name and never rewinds. The product adapter reads __typename,
 * rewinds, and lets the ProductBasicInfoWithEvent adapter read the same object. That is why the
 * outer adapter wraps the product adapter with obj(true), which buffers the nested object.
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
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter

object ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter {
  object Product : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product {
      var __typename: String? = null

      // Stores __typename when it appears; the loop ends once selectName reports no further listed
      // name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding sends the ProductBasicInfoWithEvent adapter back to the start of this product
      // object. This works only because the product object was buffered by obj(true).
      reader.rewind()
      val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      // A product without __typename throws a NullPointerException through !!.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    /**
     * Writes __typename, then the embedded fragment's fields, into the same product object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  object ExhibitorAdvertisementWithProductFragment : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment> {
    /**
     * Indexes 0, 1 and 2 in this list match the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment {
      var id: String? = null
      var imageUrl: String? = null
      var product: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested product object and buffers it so that Product.fromJson can
          // rewind within it.
          2 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and any missing one makes its !! throw a
      // NullPointerException. For example, an object containing only id and imageUrl fails at
      // product.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment(
        id = id!!,
        imageUrl = imageUrl!!,
        product = product!!
      )
    }

    /**
     * Writes the three names in list order; the product is a nested object opened and closed by
     * the obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }
}
