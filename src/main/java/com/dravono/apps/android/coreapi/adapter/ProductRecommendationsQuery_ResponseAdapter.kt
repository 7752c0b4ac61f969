/*
 * Converts the JSON response of the product recommendations query into ProductRecommendationsQuery
 * objects and back, with one adapter object per nesting level. Reading descends Data to List to
 * EventProducts, which holds Recommended and a Filter list, and Recommended holds Node list and
 * PageInfo; each adapter is wrapped by obj() so it is handed the inside of one JSON object.
 * Filter, Node and PageInfo read only __typename themselves, then rewind the reader and let a
 * fragment adapter read the same object again, which works because their callers wrap them with
 * obj(true). Writing walks the same tree in the same field order.
 */
@file:Suppress("warnings", "unchecked")

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProductRecommendationsQuery
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter

object ProductRecommendationsQuery_ResponseAdapter {
  // region Data
  object Data : Adapter<ProductRecommendationsQuery.Data> {
    /**
     * Field names matched by selectName; a name's position here is its branch number in fromJson,
     * so reordering this list without the when branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ProductRecommendationsQuery.Data {
      var list_: ProductRecommendationsQuery.List? = null
      // Reads fields until selectName returns no index in RESPONSE_NAMES; if a name repeats, the
      // value read last wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> list_ = List.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws NullPointerException when the response had no list field, so a missing
      // required field fails the whole parse instead of yielding a partial Data.
      return ProductRecommendationsQuery.Data(
        list = list_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.Data) {
      writer.name("list")
      // No object is opened here; the obj() wrapper around List begins and ends the nested JSON
      // object for the list field.
      List.obj().toJson(writer, customScalarAdapters, value.list)
    }
  }
  // endregion

  // region List
  object List : Adapter<ProductRecommendationsQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("eventProducts", "viewMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.List {
      var eventProducts_: ProductRecommendationsQuery.EventProducts? = null
      var viewMode_: Core_ViewModeEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventProducts_ = EventProducts.obj().fromJson(reader,
              customScalarAdapters)
          // viewMode goes straight to the enum adapter without obj(), because it is a single JSON
          // value, not an object.
          1 -> viewMode_ = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: if either is missing, !! raises NullPointerException.
      return ProductRecommendationsQuery.List(
        eventProducts = eventProducts_!!,
        viewMode = viewMode_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.List) {
      writer.name("eventProducts")
      EventProducts.obj().toJson(writer, customScalarAdapters, value.eventProducts)
      writer.name("viewMode")
      Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
    }
  }
  // endregion

  // region EventProducts
  object EventProducts : Adapter<ProductRecommendationsQuery.EventProducts> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("recommended", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.EventProducts {
      var recommended_: ProductRecommendationsQuery.Recommended? = null
      var filters_: kotlin.collections.List<ProductRecommendationsQuery.Filter>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recommended_ = Recommended.obj().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each filter object so Filter.fromJson can rewind it; list() applies
          // that adapter to every element of the JSON array, so an empty array gives an empty
          // list.
          1 -> filters_ = Filter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductRecommendationsQuery.EventProducts(
        recommended = recommended_!!,
        filters = filters_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.EventProducts) {
      writer.name("recommended")
      Recommended.obj().toJson(writer, customScalarAdapters, value.recommended)
      writer.name("filters")
      Filter.obj(true).list().toJson(writer, customScalarAdapters,
          value.filters)
    }
  }
  // endregion

  // region Filter
  object Filter : Adapter<ProductRecommendationsQuery.Filter> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.Filter {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this buffered filter object so the EventFilter fragment adapter
      // sees every field again, including __typename, which the loop above already consumed.
      reader.rewind()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader,
          customScalarAdapters)
      return ProductRecommendationsQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, with no
      // name or nesting of its own.
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters,
          value.eventFilter)
    }
  }
  // endregion

  // region Recommended
  object Recommended : Adapter<ProductRecommendationsQuery.Recommended> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nodes", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.Recommended {
      var nodes_: kotlin.collections.List<ProductRecommendationsQuery.Node>? = null
      var totalCount_: Int? = null
      var pageInfo_: ProductRecommendationsQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nodes and pageInfo use obj(true) because Node and PageInfo rewind their object, and
          // that rewind needs the buffer obj(true) provides.
          0 -> nodes_ = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // totalCount is a JSON number read as Int; if it is missing, the !! below fails.
          1 -> totalCount_ = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo_ = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductRecommendationsQuery.Recommended(
        nodes = nodes_!!,
        totalCount = totalCount_!!,
        pageInfo = pageInfo_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.Recommended) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      // pageInfo is written last, in the order of RESPONSE_NAMES; fromJson matches by name, so it
      // does not rely on this order.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
  // endregion

  // region Node
  object Node : Adapter<ProductRecommendationsQuery.Node> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same two-pass read as Filter: once __typename is taken, the reader goes back to the start
      // of this node object and the ProductBasicInfoWithEvent fragment adapter parses it in full.
      // Example: for a node holding __typename plus product fields, the loop keeps only __typename
      // and the fragment adapter then reads all fields of that same object.
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      return ProductRecommendationsQuery.Node(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appended to the same object as __typename, so a written node has the flat shape that
      // fromJson expects to read back.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }
  // endregion

  // region PageInfo
  object PageInfo : Adapter<ProductRecommendationsQuery.PageInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductRecommendationsQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The PageInfoBis fragment adapter re-reads this whole pageInfo object from its start; the
      // loop above kept only __typename.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return ProductRecommendationsQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductRecommendationsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
  // endregion
}
