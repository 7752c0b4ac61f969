/*
 * Converts the ProductBasicInfo fragment between JSON and Kotlin. Three adapters nest here.
 * ProductBasicInfo reads its scalar keys itself and passes the category and community sub-objects
 * to the Category and Community adapters through obj(); category is also wrapped in nullable().
 * Each fromJson gathers keys into locals until selectName stops matching, then checks the required
 * ones with !!, and each toJson writes keys in RESPONSE_NAMES order. Other adapters in this
 * package call ProductBasicInfo after a rewind, to read it out of an enclosing object.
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

object ProductBasicInfoImpl_ResponseAdapter {
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Only id is listed in RESPONSE_NAMES, so the loop below stores nothing else from the
     * community object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException when the community object has no id.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name may be null even when the category object exists, so Category(null) is different
          // from a product whose category is null.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ProductBasicInfo : Adapter<com.dravono.apps.android.coreapi.fragment.ProductBasicInfo> {
    /**
     * The indices 0 to 6 in the when below follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "description", "category", "community", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductBasicInfo {
      var id: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var description: String? = null
      var category: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Category? = null
      var community: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo.Community? = null
      var isBookmarkedOnCommunityLevel: Boolean? = null

      while (true) {
        // Example: {"id":"1","name":"Lamp","community":{"id":"c9"}} gives category = null and
        // community = Community("c9"), with null for imageUrl, description and
        // isBookmarkedOnCommunityLevel.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The product name is required and read with the non-null StringAdapter, unlike the
          // nullable name inside Category.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // With nullable() outside obj(), a JSON null category becomes null without the Category
          // adapter running; community has no such wrapper and is required.
          4 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          6 -> isBookmarkedOnCommunityLevel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and community are required, and a response missing any of them throws
      // NullPointerException here.
      return com.dravono.apps.android.coreapi.fragment.ProductBasicInfo(
        id = id!!,
        name = name!!,
        imageUrl = imageUrl,
        description = description,
        category = category,
        community = community!!,
        isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("category")
      // Writes JSON null when category is null, and otherwise a nested object holding its name.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("isBookmarkedOnCommunityLevel")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
