/*
 * Converts the ProductQuery response between JSON and typed objects, going from the root data
 * object into product and its optional withEvent. Each object adapter first scans the keys it
 * lists itself, then rewinds the reader and hands the same JSON object to the fragment adapters,
 * which pick out their own fields. Rewinding needs the object held in memory, which is why nested
 * objects are read through obj(true). Writing mirrors reading: plain fields are named and written,
 * then the fragment adapters add their fields into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProductQuery

object ProductQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<ProductQuery.Data> {
    /**
     * Keys this adapter reads; selectName returns the matched key's position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ProductQuery.Data {
      var _product: ProductQuery.Product? = null
      while (true) {
        // Index 0 is product; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter.Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without product fails here with a NullPointerException from !!.
      return ProductQuery.Data(
        product = _product!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: ProductQuery.Data
    ) {
      writer.name("product")
      com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter.Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : com.apollographql.apollo3.api.Adapter<ProductQuery.Product> {
    /**
     * Positions 0 to 2 match the cases in fromJson; fragment fields are not listed because they
     * are read on later passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "media", "withEvent")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ProductQuery.Product {
      var __typename: String? = null
      var media: List<String>? = null
      var withEvent: ProductQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media = com.apollographql.apollo3.api.StringAdapter.list().fromJson(reader, customScalarAdapters)
          // withEvent may be JSON null, so nullable() is applied on top of the buffered object
          // adapter.
          2 -> withEvent = com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter.WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this product object so the ProductBasicInfo fragment
      // can read its own fields from it; the second rewind below does the same for
      // ProductWithCommunity.
      reader.rewind()
      val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo = com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val productWithCommunity: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity = com.dravono.apps.android.coreapi.fragment.ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.fromJson(reader, customScalarAdapters)
      // __typename and media must have been seen in the scan or !! throws; withEvent stays null
      // when the key is missing or null.
      return ProductQuery.Product(
        __typename = __typename!!,
        media = media!!,
        withEvent = withEvent,
        productBasicInfo = productBasicInfo,
        productWithCommunity = productWithCommunity
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: ProductQuery.Product
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("media")
      com.apollographql.apollo3.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.media)

      writer.name("withEvent")
      com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter.WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)

      // No name is written before the fragment adapters, so their fields land inside the current
      // product object rather than under a key of their own.
      com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
      com.dravono.apps.android.coreapi.fragment.ProductWithCommunityImpl_ResponseAdapter.ProductWithCommunity.toJson(writer, customScalarAdapters, value.productWithCommunity)
    }
  }

  object WithEvent : com.apollographql.apollo3.api.Adapter<ProductQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ProductQuery.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as Product: after taking __typename, the reader goes back so the
      // ProductWithEvent fragment sees the whole object.
      reader.rewind()
      val productWithEvent: com.dravono.apps.android.coreapi.fragment.ProductWithEvent = com.dravono.apps.android.coreapi.fragment.ProductWithEventImpl_ResponseAdapter.ProductWithEvent.fromJson(reader, customScalarAdapters)
      return ProductQuery.WithEvent(
        __typename = __typename!!,
        productWithEvent = productWithEvent
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      value: ProductQuery.WithEvent
    ) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are merged into the withEvent object being written.
      com.dravono.apps.android.coreapi.fragment.ProductWithEventImpl_ResponseAdapter.ProductWithEvent.toJson(writer, customScalarAdapters, value.productWithEvent)
    }
  }
}
