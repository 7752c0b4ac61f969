/*
 * Reads and writes the PersonCardFragment fragment as JSON. fromJson collects the six keys, in
 * whatever order they arrive, into local variables. It stops when selectName reports no further
 * match and then builds the data class. toJson writes the same keys in RESPONSE_NAMES order into
 * an object the caller has already opened. Only id is required; the other five carry JSON null
 * through as Kotlin null.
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

object PersonCardFragmentImpl_ResponseAdapter {
  object PersonCardFragment : Adapter<com.dravono.apps.android.coreapi.fragment.PersonCardFragment> {
    /**
     * The order here fixes the index each branch of the when in fromJson matches on, so reordering
     * this list without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "jobTitle", "organization", "photoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PersonCardFragment {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null

      // Example: {"id":"p7","jobTitle":null} sets id to "p7" and jobTitle to null, and the four
      // absent keys simply stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike the nullable string adapter used for the
          // other five keys.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws NullPointerException if no id key was read; the other fields are passed on as
      // read, null or not.
      return com.dravono.apps.android.coreapi.fragment.PersonCardFragment(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl
      )
    }

    /**
     * Nulls are written as JSON null rather than left out, so all six keys always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PersonCardFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
    }
  }
}
