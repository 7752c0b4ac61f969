/*
 * Converts between JSON objects and PublicUserBasics values through Apollo adapters. Each fromJson
 * first scans the object for its own fields. It then rewinds and hands the same object to a nested
 * fragment adapter, so the reader must support rewinding. Each toJson writes its named fields and
 * lets the nested adapter append its fields to the same object, without opening or closing one.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublicUserBasicsImpl_ResponseAdapter {
  object PublicUserBasics : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUserBasics> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUserBasics {
      // Fields start as null, so a field missing from the JSON stays null; only __typename is
      // forced to be non-null at the end.
      var __typename: String? = null
      var biography: String? = null
      var company: com.dravono.apps.android.coreapi.fragment.PublicUserBasics.Company? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, so that list's order fixes the
        // branch numbers; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the company object so its adapter can rewind inside it, and
          // nullable() turns a JSON null into a null company.
          2 -> company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The nested fragment reads its fields from the same object, so start over.
      reader.rewind()
      // Reads from the rewound object, so basicUserInfo's fields sit at the same level as
      // biography, not under a separate key.
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUserBasics(
        __typename = __typename!!,
        biography = biography,
        company = company,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUserBasics
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("company")
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
      // No name is written first, because the nested adapter writes its own fields into the
      // current object.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }

    /**
     * Indices 0, 1 and 2 match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "biography", "company")
  }

  object Company : Adapter<com.dravono.apps.android.coreapi.fragment.PublicUserBasics.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.PublicUserBasics.Company {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // The nested fragment reads its fields from the same object, so start over.
      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUserBasics.Company(
        __typename = __typename!!,
        company = company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.PublicUserBasics.Company
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }

    /**
     * Only __typename is matched here; the company fragment's fields are left to the pass after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
