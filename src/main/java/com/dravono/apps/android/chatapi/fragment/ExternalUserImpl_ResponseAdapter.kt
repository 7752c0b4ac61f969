/*
 * Translates ExternalUser to and from the fields of an open JSON object. fromJson keeps one
 * nullable local per field, assigns whichever field selectName identifies, and ends the loop when
 * the reader returns -1. Only then is the data class built. toJson writes all seven fields back in
 * RESPONSE_NAMES order, and object begin and end are handled by whatever wraps this adapter.
 */
package com.dravono.apps.android.chatapi.fragment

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

object ExternalUserImpl_ResponseAdapter {
  object ExternalUser : Adapter<com.dravono.apps.android.chatapi.fragment.ExternalUser> {
    /**
     * selectName returns an index into this list, from 0 for id through 6 for displayName. The
     * when branches must stay aligned with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "jobTitle", "organization", "pictureUrl", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ExternalUser {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var pictureUrl: String? = null
      var displayName: String? = null

      while (true) {
        // For {"id":"u1","jobTitle":"x"} this returns 0, then 3, then -1, so the other five
        // optional fields stay null. If a key repeats, the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only required field, so its absence makes id!! throw NullPointerException. A
      // JSON null in a nullable field just gives null.
      return com.dravono.apps.android.chatapi.fragment.ExternalUser(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        pictureUrl = pictureUrl,
        displayName = displayName
      )
    }

    /**
     * Null optional fields are still written, as explicit JSON nulls, so the output always has
     * seven names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ExternalUser) {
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
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
