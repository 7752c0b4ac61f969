/*
 * Converts the LeaveCompanyMutation response between JSON and Kotlin objects: Data reads the
 * "company" field and hands its object to Company, which reads "id". The obj() wrapper opens and
 * closes each nested JSON object, so each adapter here only reads or writes names and values
 * inside it. Writing mirrors reading field for field.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.LeaveCompanyMutation

object LeaveCompanyMutation_ResponseAdapter {
  object Company : Adapter<LeaveCompanyMutation.Company> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveCompanyMutation.Company {
      var id: String? = null
      // Fields are matched by their index in RESPONSE_NAMES, and the loop stops at the first
      // result other than 0. A missing id stays null, and the !! below then throws
      // NullPointerException.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LeaveCompanyMutation.Company(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveCompanyMutation.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Data : Adapter<LeaveCompanyMutation.Data> {
    val RESPONSE_NAMES = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveCompanyMutation.Data {
      var company: LeaveCompanyMutation.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"company":{"id":"c1"}} this yields Data(company = Company(id = "c1")).
          0 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LeaveCompanyMutation.Data(
        company = company!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeaveCompanyMutation.Data
    ) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }
}
