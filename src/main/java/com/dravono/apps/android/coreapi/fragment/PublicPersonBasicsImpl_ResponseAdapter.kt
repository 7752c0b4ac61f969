/*
 * Reads and writes PublicPersonBasics and its nested Company with the same pattern. Named fields
 * are taken in a loop, then the reader is rewound so a fragment adapter can read the same object.
 * The outer adapter reads __typename, biography and company, and company goes through the Company
 * adapter wrapped as a buffered, nullable object. That adapter in turn rewinds and delegates to
 * the Company fragment adapter. BasicPersonInfo is filled last from the rewound outer object. The
 * toJson methods write the named fields first and then append the fragment's fields into the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter

object PublicPersonBasicsImpl_ResponseAdapter {
  object Company : Adapter<com.dravono.apps.android.coreapi.fragment.PublicPersonBasics.Company> {
    /**
     * Only __typename is selected here; the other fields of the company object are read by the
     * Company fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPersonBasics.Company {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicPersonBasics.Company(
        __typename = __typename!!,
        company = company
      )
    }

    /**
     * No beginObject or endObject is called here, because the obj wrapper used in
     * PublicPersonBasics.toJson opens and closes the company object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics.Company) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }
  }

  object PublicPersonBasics : Adapter<com.dravono.apps.android.coreapi.fragment.PublicPersonBasics> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "biography", "company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPersonBasics {
      var __typename: String? = null
      var biography: String? = null
      var company: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics.Company? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the company object so Company.fromJson can rewind within it, and
          // nullable() yields null for a JSON null. For example, "company": null leaves company
          // null, while an object yields a Company with both __typename and the fragment filled.
          2 -> company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // biography and company may still be null here; only __typename is required by the !! below.
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicPersonBasics(
        __typename = __typename!!,
        biography = biography,
        company = company,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("company")
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }
  }
}
