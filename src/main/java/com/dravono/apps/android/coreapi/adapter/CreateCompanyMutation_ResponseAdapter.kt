/*
 * Converts the CreateCompanyMutation response between JSON and its Data and Company classes.
 * Data.fromJson reads the company object by delegating to Company through obj(), which supplies
 * the enclosing object's braces, and Company reads the id string. Each toJson writes the same keys
 * back with the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CreateCompanyMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateCompanyMutation_ResponseAdapter {
  object Data : Adapter<CreateCompanyMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation.Data {
      var company: CreateCompanyMutation.Company? = null

      // The loop reads fields matched against RESPONSE_NAMES. Index 0 is company, and any other
      // result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> company = CreateCompanyMutation_ResponseAdapter.Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // company!! throws if the response had no company field, since Data requires one.
      return CreateCompanyMutation.Data(
          company = company!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation.Data) {
      writer.name("company")
      CreateCompanyMutation_ResponseAdapter.Company.obj().toJson(writer, customScalarAdapters, value.company)
    }

    /**
     * The positions in this list must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "company"
    )
  }

  object Company : Adapter<CreateCompanyMutation.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation.Company {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes id!! throw instead of building a Company.
      return CreateCompanyMutation.Company(
          id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )
  }
}
