/*
 * Reads and writes the Company fragment as flat JSON fields. fromJson fills nine local variables
 * by matching names in any order and then builds Company, requiring only id. toJson writes all
 * nine fields back in RESPONSE_NAMES order, nulls included.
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

object CompanyImpl_ResponseAdapter {
  object Company : Adapter<com.dravono.apps.android.coreapi.fragment.Company> {
    /**
     * Each position is the index selectName returns and the when branch it selects, so the list
     * and the branches must change together; for example "tags" at position 7 picks the list
     * reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "industry", "websiteUrl", "logoUrl", "size", "tags", "userStatus")

    /**
     * Expects the reader to sit inside the Company object already, because it reads names without
     * opening the object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Company {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var industry: String? = null
      var websiteUrl: String? = null
      var logoUrl: String? = null
      var size: String? = null
      var tags: List<String>? = null
      var userStatus: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> industry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> size = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null tags; otherwise each element is read with StringAdapter, so a
          // null inside the list fails.
          7 -> tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> userStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!, so a missing id throws NullPointerException, while every other
      // absent field becomes null.
      return com.dravono.apps.android.coreapi.fragment.Company(
        id = id!!,
        name = name,
        description = description,
        industry = industry,
        websiteUrl = websiteUrl,
        logoUrl = logoUrl,
        size = size,
        tags = tags,
        userStatus = userStatus
      )
    }

    /**
     * Null optional values are written as explicit JSON nulls, so a field that was absent on
     * reading comes back as a null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("industry")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.industry)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("size")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("tags")
      // Writes null when tags is null, otherwise an array of the strings in list order.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("userStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userStatus)
    }
  }
}
