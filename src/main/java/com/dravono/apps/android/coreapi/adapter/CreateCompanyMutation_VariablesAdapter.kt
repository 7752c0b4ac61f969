/*
 * Writes the CreateCompanyMutation variables as JSON: one required data key, whose value is
 * serialized by the company create input adapter wrapped in obj(). fromJson always throws because
 * variables are only written.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CreateCompanyMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CompanyCreateInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateCompanyMutation_VariablesAdapter : Adapter<CreateCompanyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCompanyMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCompanyMutation) {
    // data is written unconditionally, unlike optional variables elsewhere, which are skipped when
    // absent.
    writer.name("data")
    Core_CompanyCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
