/*
 * Converts the join-company mutation's response between JSON and model objects. Data reads the
 * nullable "company" field through Company, which records __typename, rewinds, and hands the same
 * JSON object to the CompanyImpl fragment adapter. Writing follows the same path in reverse:
 * __typename is emitted first, then the fragment adapter adds its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter

object JoinCompanyMutation_ResponseAdapter {
  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinCompanyMutation.Data] type.
   */
  object Data : Adapter<JoinCompanyMutation.Data> {
    /**
     * selectName reports "company" as index 0 of this list, and the when branch below depends on
     * that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation.Data {
      var _company: JoinCompanyMutation.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Company.fromJson can rewind inside it, and
          // nullable turns a JSON null into a null company.
          0 -> _company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "company" never appears, the data is built with a null company rather than failing.
      return JoinCompanyMutation.Data(_company)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinCompanyMutation.Data,
    ) {
      writer.name("company")
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  /**
   * Maps the JSON representation to the GraphQL represenation of the [JoinCompanyMutation.Company] type.
   */
  object Company : Adapter<JoinCompanyMutation.Company> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation.Company {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the buffered object so the fragment adapter can read
      // every field of it. This relies on the obj(true) buffering applied by Data.
      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)
      // The !! throws NullPointerException when the response object carries no __typename.
      return JoinCompanyMutation.Company(
        __typename = __typename!!,
        company = company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinCompanyMutation.Company,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here; the obj wrapper opens it, and the fragment adapter writes its
      // fields into it after __typename.
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }
  }
}
