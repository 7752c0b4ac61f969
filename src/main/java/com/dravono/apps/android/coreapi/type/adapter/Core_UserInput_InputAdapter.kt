/*
 * Serializes a user profile update as GraphQL input. Each field is written only when its Optional
 * is Present, so Absent fields are left out and Present(null) is sent as null. Two pairs of
 * properties share one JSON key each: firstName/firstname and lastName/lastname map to firstName
 * and lastName, and companyName/company map to organization. When both of a pair are Present, the
 * lowercase or company property wins. Nested addresses, phones, social networks, tags and
 * preferences go to their own input adapters wrapped with obj(), list() and nullable(). fromJson
 * is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import com.dravono.apps.android.coreapi.type.Core_TagInput
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.coreapi.type.Core_UserPreferencesInput

object Core_UserInput_InputAdapter : Adapter<Core_UserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_UserInput) {
    // Skipped when firstname is also Present, so the key firstName is written at most once; e.g.
    // firstName=Present("A") with firstname Absent writes "firstName":"A", but with
    // firstname=Present("B") only "B" is written below.
    if (value.firstName is Optional.Present && value.firstname !is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    // Same rule as firstName: lastname takes precedence over lastName, and only one lastName key
    // is emitted.
    if (value.lastName is Optional.Present && value.lastname !is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.firstname is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstname)
    }
    if (value.lastname is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastname)
    }
    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }
    // Both companyName and company are written under the key organization; this one is dropped
    // whenever company is Present, so the key is not duplicated.
    if (value.companyName is Optional.Present && value.company !is Optional.Present) {
      writer.name("organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
    if (value.company is Optional.Present) {
      writer.name("organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }
    if (value.department is Optional.Present) {
      writer.name("department")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.department)
    }
    if (value.headline is Optional.Present) {
      writer.name("headline")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.headline)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bio)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.twitter is Optional.Present) {
      writer.name("twitter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.twitter)
    }
    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      // Both the list and each element may be null; obj() wraps each non-null element in its own
      // JSON object.
      Core_AddressInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.addresses)
    }
    if (value.phones is Optional.Present) {
      writer.name("phones")
      // Here only the list may be null; elements are non-nullable, as for socialMedias and tags
      // below.
      Core_PhoneNumberInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.phones)
    }
    if (value.socialMedias is Optional.Present) {
      writer.name("socialMedias")
      Core_SocialNetworkInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.socialMedias)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Core_TagInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      Core_LanguageEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.locale is Optional.Present) {
      writer.name("locale")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locale)
    }
    if (value.preferences is Optional.Present) {
      writer.name("preferences")
      // preferences is written as a nested object, or as null when Present(null).
      Core_UserPreferencesInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.preferences)
    }
  }
}
