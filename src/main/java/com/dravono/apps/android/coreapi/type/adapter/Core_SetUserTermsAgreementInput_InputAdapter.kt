/*
 * Writes the terms agreement input as a single required boolean under the key state; reading it
 * back from JSON is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementInput

object Core_SetUserTermsAgreementInput_InputAdapter : Adapter<Core_SetUserTermsAgreementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SetUserTermsAgreementInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_SetUserTermsAgreementInput) {
    // state is not Optional, so the key is written on every call, e.g. "state": true inside the
    // object the caller has opened.
    writer.name("state")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.state)
  }
}
