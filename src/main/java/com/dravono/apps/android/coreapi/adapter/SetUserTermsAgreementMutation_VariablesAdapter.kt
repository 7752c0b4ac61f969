/*
 * Serializes the terms-agreement mutation's variables as one "input" field, whose object is
 * written through Core_SetUserTermsAgreementInput_InputAdapter; reading variables back is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SetUserTermsAgreementMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SetUserTermsAgreementInput_InputAdapter

object SetUserTermsAgreementMutation_VariablesAdapter : Adapter<SetUserTermsAgreementMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserTermsAgreementMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserTermsAgreementMutation) {
    writer.name("input")
    // The obj wrapper emits the value as a nested JSON object under "input", in the object the
    // writer must already be inside.
    Core_SetUserTermsAgreementInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
