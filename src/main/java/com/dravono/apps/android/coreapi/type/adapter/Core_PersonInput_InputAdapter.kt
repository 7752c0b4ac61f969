/*
 * Writes a Core_PersonInput: first and last names are required strings written every time,
 * followed by four optional nullable strings and an optional list of phone numbers.
 * Core_PhoneNumberInput_InputAdapter writes each phone number as an object. Reading one always
 * throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_PersonInput

object Core_PersonInput_InputAdapter : Adapter<Core_PersonInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PersonInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_PersonInput) {
    // firstName and lastName are not Optional, so they are written unconditionally and come first
    // in the output.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Each optional field is written only when Present: Absent omits the key and Present(null)
    // writes null. For example, jobTitle Absent and email Present(null) give no jobTitle key and
    // "email": null.
    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }
    if (value.organization is Optional.Present) {
      writer.name("organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organization)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.websiteUrl)
    }
    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      // Present(emptyList()) writes "phoneNumbers": [], which differs from leaving the key out
      // with Absent.
      Core_PhoneNumberInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
  }
}
