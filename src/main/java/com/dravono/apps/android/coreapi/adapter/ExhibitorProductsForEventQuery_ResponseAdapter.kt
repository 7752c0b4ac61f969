/*
 * Converts the JSON response of ExhibitorProductsForEventQuery to and from its Kotlin model, with
 * one adapter object per nesting level: Data, Exhibitor, WithEvent, Products and Products1.
 * exhibitor and withEvent may be null, and each of the two products levels is required once its
 * parent is present. Each fromJson reads one field and hands it to the next adapter through obj().
 * Each toJson writes the same keys in the same order. The innermost level reads __typename,
 * rewinds, and lets ProductConnectionWithEventImpl_ResponseAdapter parse the same object into the
 * fragment.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEventImpl_ResponseAdapter

object ExhibitorProductsForEventQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorProductsForEventQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForEventQuery.Data {
      var _exhibitor: ExhibitorProductsForEventQuery.Exhibitor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop stops once selectName returns anything but 0. An exhibitor of null gives
          // Data(exhibitor = null), and nothing deeper is read.
          0 -> _exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorProductsForEventQuery.Data(
        exhibitor = _exhibitor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForEventQuery.Data,
    ) {
      writer.name("exhibitor")
      // The key is always written, with JSON null for a null exhibitor, so a null read in comes
      // back out as null rather than a missing key.
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Exhibitor : Adapter<ExhibitorProductsForEventQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForEventQuery.Exhibitor {
      var _withEvent: ExhibitorProductsForEventQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // withEvent is nullable as well. {"withEvent": null} gives Exhibitor(withEvent = null),
          // and parsing never reaches products.
          0 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorProductsForEventQuery.Exhibitor(
        withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForEventQuery.Exhibitor,
    ) {
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<ExhibitorProductsForEventQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForEventQuery.WithEvent {
      var _products: ExhibitorProductsForEventQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Under a non-null withEvent, products is required. A missing key leaves _products null, and
      // !! throws NullPointerException.
      return ExhibitorProductsForEventQuery.WithEvent(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForEventQuery.WithEvent,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<ExhibitorProductsForEventQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForEventQuery.Products {
      var _products: ExhibitorProductsForEventQuery.Products1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) keeps the whole Products1 object in a buffer, because Products1.fromJson
          // calls rewind and reads it a second time.
          0 -> _products = Products1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorProductsForEventQuery.Products(
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForEventQuery.Products,
    ) {
      writer.name("products")
      Products1.obj(true).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products1 : Adapter<ExhibitorProductsForEventQuery.Products1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsForEventQuery.Products1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the buffered object, so the fragment adapter reads every
      // field from the beginning rather than from where the __typename loop stopped.
      reader.rewind()
      val _productConnectionWithEvent =
          ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes !! throw here, even though the fragment has already been
      // parsed.
      return ExhibitorProductsForEventQuery.Products1(
        __typename = __typename!!,
        productConnectionWithEvent = _productConnectionWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsForEventQuery.Products1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no key of
      // their own, giving the flat shape that fromJson expects.
      ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.toJson(writer,
          customScalarAdapters, value.productConnectionWithEvent)
    }
  }
}
