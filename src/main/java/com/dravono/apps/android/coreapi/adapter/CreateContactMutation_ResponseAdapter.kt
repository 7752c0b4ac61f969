/*
 * Converts the CreateContactMutation response between JSON and its Data and Contact classes. Data
 * reads contact as a nullable object, so a JSON null yields a null contact. Contact reads
 * __typename and id, then rewinds the reader to the start of the object so the BasicPersonInfo
 * fragment adapter can parse the same fields again. toJson mirrors this: it writes those two
 * fields, then the fragment's fields, into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateContactMutation_ResponseAdapter {
  object Data : Adapter<CreateContactMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Data {
      var contact: CreateContactMutation.Contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the contact object, and the rewind in Contact.fromJson depends on
          // that buffering.
          0 -> contact = CreateContactMutation_ResponseAdapter.Contact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, because a missing or null contact is allowed.
      return CreateContactMutation.Data(
          contact = contact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContactMutation.Data) {
      writer.name("contact")
      CreateContactMutation_ResponseAdapter.Contact.obj(true).nullable().toJson(writer, customScalarAdapters, value.contact)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "contact"
    )
  }

  object Contact : Adapter<CreateContactMutation.Contact> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation.Contact {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding after the loop lets the fragment adapter start from the object's first field.
      // Without it, the fragment would read from wherever the loop stopped.
      reader.rewind()
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)
      // __typename!! and id!! throw if either key was missing from the object.
      return CreateContactMutation.Contact(
          __typename = __typename!!,
          id = id!!,
          basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContactMutation.Contact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment writes its fields into the same object, after __typename and id.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id"
    )
  }
}
