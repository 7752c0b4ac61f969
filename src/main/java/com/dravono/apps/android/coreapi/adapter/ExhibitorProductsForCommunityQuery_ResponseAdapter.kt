/*
 * Converts the JSON response of ExhibitorProductsForCommunityQuery to and from its Kotlin model,
 * with one adapter object for each nesting level. Data holds a nullable exhibitor. Exhibitor holds
 * a required products object, which holds a required inner products object, Products1. Reading
 * walks down this chain, with each fromJson handing its single field to the next adapter through
 * obj(), and writing follows the same path. At the innermost level __typename is read first, then
 * the reader is rewound so ProductConnectionImpl_ResponseAdapter can parse the same object into
 * the fragment.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionImpl_ResponseAdapter

object ExhibitorProductsForCommunityQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorProductsForCommunityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForCommunityQuery.Data {
      var _exhibitor: ExhibitorProductsForCommunityQuery.Exhibitor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop ends as soon as selectName returns anything but 0. For {"exhibitor": null},
          // nullable() yields null, so Data(exhibitor = null) is returned without error.
          0 -> _exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorProductsForCommunityQuery.Data(
        exhibitor = _exhibitor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForCommunityQuery.Data,
    ) {
      writer.name("exhibitor")
      // The exhibitor key is always written, with JSON null when value.exhibitor is null, so the
      // field survives a write and read back.
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Exhibitor : Adapter<ExhibitorProductsForCommunityQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForCommunityQuery.Exhibitor {
      var _products: ExhibitorProductsForCommunityQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // products is required: if the key never matched, _products is still null and !! throws
      // NullPointerException instead of building a partial Exhibitor.
      return ExhibitorProductsForCommunityQuery.Exhibitor(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForCommunityQuery.Exhibitor,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<ExhibitorProductsForCommunityQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForCommunityQuery.Products {
      var _products: ExhibitorProductsForCommunityQuery.Products1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this level passes obj(true), because Products1.fromJson rewinds the reader and
          // needs the whole object kept in a buffer so it can be read twice.
          0 -> _products = Products1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorProductsForCommunityQuery.Products(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForCommunityQuery.Products,
    ) {
      writer.name("products")
      Products1.obj(true).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products1 : Adapter<ExhibitorProductsForCommunityQuery.Products1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForCommunityQuery.Products1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once __typename has been read, rewind goes back to the start of the buffered object so the
      // fragment adapter reads it from its first field.
      reader.rewind()
      val _productConnection =
          ProductConnectionImpl_ResponseAdapter.ProductConnection.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, !! throws here, after the fragment has already been parsed.
      return ExhibitorProductsForCommunityQuery.Products1(
        __typename = __typename!!,
        productConnection = _productConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForCommunityQuery.Products1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object straight after __typename,
      // with no key of its own, so the output is one flat object of the same shape that fromJson
      // reads.
      ProductConnectionImpl_ResponseAdapter.ProductConnection.toJson(writer,
          customScalarAdapters, value.productConnection)
    }
  }
}
