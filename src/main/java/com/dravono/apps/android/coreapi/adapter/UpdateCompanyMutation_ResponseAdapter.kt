/*
 * Converts the company update mutation's response between JSON and its models, where Data holds a
 * company that carries only an id. Data.fromJson reads company through Company wrapped in obj(),
 * which consumes the nested object's braces, and Company.fromJson reads id from inside it. toJson
 * writes the same nesting back out.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateCompanyMutation

object UpdateCompanyMutation_ResponseAdapter {
  object Company : Adapter<UpdateCompanyMutation.Company> {
    /**
     * Index 0 of this list is branch 0 below; the returned Company has no field other than id.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCompanyMutation.Company {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return UpdateCompanyMutation.Company(
            id = _id!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCompanyMutation.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<UpdateCompanyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCompanyMutation.Data {
      var _company: UpdateCompanyMutation.Company? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"company":{"id":"c1"}} yields Data(company = Company(id = "c1")); a missing
          // company or id makes the matching !! throw NullPointerException.
          0 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else ->
            return UpdateCompanyMutation.Data(
            company = _company!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCompanyMutation.Data
    ) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }
}
