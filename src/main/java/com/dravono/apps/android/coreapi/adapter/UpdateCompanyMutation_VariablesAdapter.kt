/*
 * Writes the variables of UpdateCompanyMutation as JSON: a single "data" key whose object body
 * comes from Core_CompanyInput_InputAdapter wrapped with obj(). Reading the variables back is not
 * supported, so fromJson only throws.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateCompanyMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CompanyInput_InputAdapter

public object UpdateCompanyMutation_VariablesAdapter : Adapter<UpdateCompanyMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCompanyMutation {
    // These variables are only written into requests, so any attempt to parse them fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCompanyMutation,
  ) {
    writer.name("data")
    Core_CompanyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)

  }
}
