/*
 * Decodes the event products response from Data through Products to Bookmarks and encodes it back
 * in the same nested shape. Each level reads its single required key and fails at !! if that key
 * is absent. Bookmarks reads __typename, rewinds the buffered object and hands it to
 * ProductConnectionWithEventImpl_ResponseAdapter, whose result is stored beside the type name.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.BookmarkedProductsForEventQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEventImpl_ResponseAdapter

object BookmarkedProductsForEventQuery_ResponseAdapter {
  object Data : Adapter<BookmarkedProductsForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForEventQuery.Data {
      var products: BookmarkedProductsForEventQuery.Products? = null
      // The loop reads while selectName returns 0, the index of products in RESPONSE_NAMES, and
      // ends on any other result.
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data in the community query, products is non-null here, so a response lacking it
      // throws instead of yielding a Data.
      return BookmarkedProductsForEventQuery.Data(products!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForEventQuery.Data,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<BookmarkedProductsForEventQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForEventQuery.Products {
      var bookmarks: BookmarkedProductsForEventQuery.Bookmarks? = null
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole bookmarks object into a buffer so that the nested rewind can
          // replay it.
          0 -> bookmarks = Bookmarks.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookmarkedProductsForEventQuery.Products(bookmarks!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForEventQuery.Products,
    ) {
      writer.name("bookmarks")
      Bookmarks.obj(true).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  object Bookmarks : Adapter<BookmarkedProductsForEventQuery.Bookmarks> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForEventQuery.Bookmarks {
      var __typename: String? = null
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This runs on the rewound reader, so the fragment adapter sees every key of the bookmarks
      // object, __typename included.
      val productConnectionWithEvent = ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, even when the fragment fields
      // were read successfully.
      return BookmarkedProductsForEventQuery.Bookmarks(__typename!!, productConnectionWithEvent)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForEventQuery.Bookmarks,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the current object, so the encoded bookmarks object
      // holds __typename and those fields at one level.
      value.productConnectionWithEvent.let { ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.toJson(writer, customScalarAdapters, it) }
    }
  }
}
