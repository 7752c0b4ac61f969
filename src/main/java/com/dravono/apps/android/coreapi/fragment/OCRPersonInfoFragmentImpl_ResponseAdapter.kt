/*
 * Converts the OCR person-info fragment between JSON and its Kotlin classes. OCRPersonInfoFragment
 * reads and writes the person's text fields itself and passes each element of phoneNumbers to the
 * nested PhoneNumber adapter. Both fromJson methods collect fields into local nullable vars in
 * whatever order the reader presents them, then build the data object once the loop ends. Both
 * toJson methods write every field in a fixed order, nulls included.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

object OCRPersonInfoFragmentImpl_ResponseAdapter {
  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber> {
    /**
     * The index that selectName returns is the position in this list, and the when branches in
     * fromJson are keyed on it, so inserting a name here means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "number", "formattedNumber", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber {
      // Every field starts as null and stays null if its key never appears, so a missing field and
      // an explicit JSON null give the same result; a key seen twice keeps its last value.
      var type: Core_PhoneNumberEnum? = null
      var number: String? = null
      var formattedNumber: String? = null
      var countryCode: Int? = null
      loop@ while (true) {
        // Any result other than 0 to 3 falls to else and ends the loop, and the object is then
        // built from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable() so a JSON null becomes a null type instead
          // of reaching the enum adapter.
          0 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> countryCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber(
        type = type,
        number = number,
        formattedNumber = formattedNumber,
        countryCode = countryCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber
    ) {
      // Only names and values are written here, with no beginObject/endObject; the enclosing
      // object is opened and closed by the obj() wrapper, which is how OCRPersonInfoFragment uses
      // this adapter for each phone number.
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
      writer.name("countryCode")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object OCRPersonInfoFragment : Adapter<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment> {
    /**
     * Indices 0 to 6 match the when branches below, with phoneNumbers last at 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "jobTitle", "organization",
        "email", "websiteUrl", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment {
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var email: String? = null
      var websiteUrl: String? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment.PhoneNumber?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the outside in: the whole list may be null, each element may be
          // null, and each non-null element is a JSON object read by PhoneNumber. For example
          // [null, {"type": null}] yields a two-element list whose first entry is null and whose
          // second is a PhoneNumber with every field null.
          6 -> phoneNumbers =
              PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment(
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        email = email,
        websiteUrl = websiteUrl,
        phoneNumbers = phoneNumbers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("phoneNumbers")
      // Uses the same wrapper chain as fromJson, so a null list is written as a JSON null and null
      // entries inside the list are written as nulls.
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.phoneNumbers)
    }
  }
}
