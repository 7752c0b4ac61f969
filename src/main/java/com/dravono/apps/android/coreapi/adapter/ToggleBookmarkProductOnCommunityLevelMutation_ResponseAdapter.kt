/*
 * Converts the JSON response of the community-level product bookmark toggle into Kotlin objects
 * and back. Data reads the "product" field and passes the nested object to Product through obj(),
 * which opens and closes it. Product reads the id and a bookmark flag. Unlike the nullable flags
 * of the exhibitor mutations, this flag is read with BooleanAdapter and is required.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation

object ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter {

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation.Data]
   */
  object Data : Adapter<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation.Data {
      var _product: ToggleBookmarkProductOnCommunityLevelMutation.Product? = null
      // Reads until selectName returns no listed index; index 0 is the "product" name from
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter.Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "product" field leaves the variable null and !! throws NullPointerException.
      return ToggleBookmarkProductOnCommunityLevelMutation.Data(
        product = _product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation.Data) {
      writer.name("product")
      ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter.Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation.Product]
   */
  object Product : Adapter<ToggleBookmarkProductOnCommunityLevelMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "isBookmarkedOnCommunityLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleBookmarkProductOnCommunityLevelMutation.Product {
      var _id: String? = null
      var _isBookmarkedOnCommunityLevel: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The flag is read with BooleanAdapter rather than a nullable adapter, so the Kotlin
          // field is a plain Boolean.
          1 -> _isBookmarkedOnCommunityLevel = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"id":"p1","isBookmarkedOnCommunityLevel":true} yields
      // Product("p1", true), while dropping either field leaves a null and !! throws
      // NullPointerException.
      return ToggleBookmarkProductOnCommunityLevelMutation.Product(
        id = _id!!,
        isBookmarkedOnCommunityLevel = _isBookmarkedOnCommunityLevel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleBookmarkProductOnCommunityLevelMutation.Product) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isBookmarkedOnCommunityLevel")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarkedOnCommunityLevel)
    }
  }
}
