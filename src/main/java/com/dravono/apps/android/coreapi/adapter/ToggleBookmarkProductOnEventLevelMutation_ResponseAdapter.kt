/*
 * Converts the product bookmark toggle mutation's JSON response to and from its Kotlin models,
 * with one nested adapter per object level. Data holds the product, Product holds id and an
 * optional withEvent, and WithEvent holds isBookmarked. Each fromJson walks its own object's
 * fields with selectName, keeps each value in a local nullable variable, and builds the model once
 * selectName returns anything other than a listed index. Nested objects go through obj(), which
 * wraps the child adapter in the object's begin and end, and each toJson writes the fields back in
 * a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation

object ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter {
  object Data : Adapter<ToggleBookmarkProductOnEventLevelMutation.Data> {
    /**
     * A name's position in this list is the number selectName returns, so branch 0 below means
     * "product"; reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.Data {
      var _product: ToggleBookmarkProductOnEventLevelMutation.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"product":{"id":"p1","withEvent":null}} sets _product to Product(id = "p1",
          // withEvent = null); if "product" never appears, the !! in the else branch throws.
          0 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else ->
            return ToggleBookmarkProductOnEventLevelMutation.Data(
            product = _product!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.Data
    ) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<ToggleBookmarkProductOnEventLevelMutation.Product> {
    /**
     * Index 0 is "id" and index 1 is "withEvent", matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.Product {
      var _id: String? = null
      var _withEvent: ToggleBookmarkProductOnEventLevelMutation.WithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            _withEvent =
                WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            return ToggleBookmarkProductOnEventLevelMutation.Product(
            id = _id!!,
            withEvent = _withEvent
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<ToggleBookmarkProductOnEventLevelMutation.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ToggleBookmarkProductOnEventLevelMutation.WithEvent {
      var _isBookmarked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing isBookmarked field makes the !! below throw rather than default to false.
          0 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return ToggleBookmarkProductOnEventLevelMutation.WithEvent(
            isBookmarked = _isBookmarked!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleBookmarkProductOnEventLevelMutation.WithEvent
    ) {
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
