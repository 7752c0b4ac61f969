/*
 * Decodes and encodes the response of CreateOCRContactMutation. Data reads an optional contact
 * field. Contact reads its __typename, rewinds, and hands the same JSON object to the OCR
 * person-info fragment adapter, so one object fills both the typename and the fragment. Data wraps
 * Contact in obj(true) in both directions, which buffers the object so it can be read twice.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragmentImpl_ResponseAdapter

object CreateOCRContactMutation_ResponseAdapter {
  object Contact : Adapter<CreateOCRContactMutation.Contact> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOCRContactMutation.Contact {
      var temp___typename: String? = null

      // The loop keeps going only while selectName returns 0; any other result ends it and leaves
      // temp___typename as it stands.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // rewind() depends on the buffering that obj(true) in Data provides; decoding Contact
      // through a plain obj() would leave nothing to rewind to.
      val __typename = temp___typename
      val oCRPersonInfoFragment = OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the object had no __typename field, so a
      // contact without it fails the whole parse.
      return CreateOCRContactMutation.Contact(
        __typename = __typename!!,
        oCRPersonInfoFragment = oCRPersonInfoFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOCRContactMutation.Contact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name precedes this call, so the fragment's fields land beside __typename in the
      // same object rather than under a key of their own.
      OCRPersonInfoFragmentImpl_ResponseAdapter.OCRPersonInfoFragment.toJson(writer, customScalarAdapters, value.oCRPersonInfoFragment)
    }
  }

  object Data : Adapter<CreateOCRContactMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOCRContactMutation.Data {
      var _contact: CreateOCRContactMutation.Contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null contact into a null _contact, and a missing contact key
          // also leaves _contact null.
          0 -> _contact = Contact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateOCRContactMutation.Data(
        contact = _contact,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOCRContactMutation.Data) {
      writer.name("contact")
      Contact.obj(true).nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }
}
