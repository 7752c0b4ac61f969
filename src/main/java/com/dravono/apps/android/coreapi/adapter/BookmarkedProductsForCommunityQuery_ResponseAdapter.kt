/*
 * Decodes the query's response JSON into nested Data, Community, Products and Bookmarks objects,
 * and encodes them back in the same shape. Each fromJson reads the one key it expects and descends
 * through obj() wrappers from Data down to Bookmarks. Bookmarks reads its __typename, then rewinds
 * the buffered object so ProductConnectionImpl_ResponseAdapter can read the fragment fields from
 * that same object. Only community may be null; each lower level throws if its key is missing.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.BookmarkedProductsForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionImpl_ResponseAdapter

object BookmarkedProductsForCommunityQuery_ResponseAdapter {
  object Data : Adapter<BookmarkedProductsForCommunityQuery.Data> {
    /**
     * These are the names matched while reading. selectName returns the index of a matched name,
     * so index 0 means community.
     */
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForCommunityQuery.Data {
      var community: BookmarkedProductsForCommunityQuery.Community? = null
      // The loop keeps reading while selectName returns 0 and stops on any other result. If the
      // community key repeats, it is read again and the last value wins.
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing community key leaves community null, which Data accepts.
      return BookmarkedProductsForCommunityQuery.Data(community)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForCommunityQuery.Data,
    ) {
      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : Adapter<BookmarkedProductsForCommunityQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForCommunityQuery.Community {
      var products: BookmarkedProductsForCommunityQuery.Products? = null
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // products is required. If the key never appeared, the !! throws a NullPointerException
      // instead of building a partial Community.
      return BookmarkedProductsForCommunityQuery.Community(products!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForCommunityQuery.Community,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<BookmarkedProductsForCommunityQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForCommunityQuery.Products {
      var bookmarks: BookmarkedProductsForCommunityQuery.Bookmarks? = null
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the bookmarks object, which is what lets Bookmarks.fromJson call
          // rewind and read it twice.
          0 -> bookmarks = Bookmarks.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookmarkedProductsForCommunityQuery.Products(bookmarks!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForCommunityQuery.Products,
    ) {
      writer.name("bookmarks")
      Bookmarks.obj(true).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  object Bookmarks : Adapter<BookmarkedProductsForCommunityQuery.Bookmarks> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsForCommunityQuery.Bookmarks {
      var __typename: String? = null
      while (true){
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the rewound object from its first key, so the fields it needs
      // are found even if they came before __typename in the JSON.
      val productConnection = ProductConnectionImpl_ResponseAdapter.ProductConnection.fromJson(reader, customScalarAdapters)
      return BookmarkedProductsForCommunityQuery.Bookmarks(__typename!!, productConnection)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookmarkedProductsForCommunityQuery.Bookmarks,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without an obj() wrapper, so its fields are written into
      // the same JSON object as __typename rather than into a nested one.
      value.productConnection.let { ProductConnectionImpl_ResponseAdapter.ProductConnection.toJson(writer, customScalarAdapters, it) }
    }
  }
}
