/*
 * Converts JSON to ProductsEventView objects and back. The ProductsEventView adapter reads
 * __typename and category, then rewinds to read the same object again as EventView. Category reads
 * __typename and, only when that typename matches Core_ProductCategory, rewinds and passes the
 * object to OnCore_ProductCategory, which rewinds once more to read the ProductCategory fragment.
 * The category object is buffered through obj(true), which is what lets the rewinds inside it
 * work.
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
import com.dravono.apps.android.coreapi.fragment.EventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter

object ProductsEventViewImpl_ResponseAdapter {
  object OnCore_ProductCategory : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Second rewind within the same category object: Category already rewound once to get here,
      // and ProductCategory needs the fields from the start again.
      reader.rewind()
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory(
        __typename = __typename!!,
        productCategory = productCategory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }

  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the !! checks elsewhere, a missing __typename fails here with IllegalStateException
      // and the message below, before the type test can use it.
      check(__typename != null) { "__typename was not found" }

      var onCore_ProductCategory: com.dravono.apps.android.coreapi.fragment.ProductsEventView.OnCore_ProductCategory? = null
      // Tests the typename against the single possible type: "Core_ProductCategory" rewinds and
      // fills onCore_ProductCategory, while any other typename leaves it null and reads nothing
      // further from the object.
      if (possibleTypes("Core_ProductCategory").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ProductCategory = OnCore_ProductCategory.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no !! here because the check above already smart-casts it to non-null.
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category(
        __typename = __typename,
        onCore_ProductCategory = onCore_ProductCategory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inline part writes nothing more, so the category object then holds just __typename.
      value.onCore_ProductCategory?.let { OnCore_ProductCategory.toJson(writer, customScalarAdapters, it) }
    }
  }

  object ProductsEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ProductsEventView> {
    /**
     * Indices follow this list: 0 is __typename, 1 is category.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductsEventView {
      var __typename: String? = null
      var category: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Category is buffered with obj(true) because its adapter may rewind inside that object.
          1 -> category = Category.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this object so EventView can read its own fields, which the loop
      // above passed over; the reader handed in must support rewinding.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // A missing __typename or category throws NullPointerException at the !!.
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView(
        __typename = __typename!!,
        category = category!!,
        eventView = eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductsEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("category")
      Category.obj(true).toJson(writer, customScalarAdapters, value.category)
      // EventView fields follow in the same object, without a key of their own.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
