/*
 * Parses the result of the file-upload request mutation into RequestFileUploadMutation.Data and
 * writes it back. Data reads a list of RequestFileUpload entries. Each entry holds an id and a
 * PostUploadUrl, which in turn holds the url, a byte size limit and a list of name/value Field
 * pairs. Each level is an object read by its own adapter through obj(), and none of them rewinds,
 * so no buffering is requested. Every field is required: any key left unread makes a !! throw when
 * the object is built.
 */
package com.dravono.apps.android.chatapi.adapter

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
import com.dravono.apps.android.chatapi.RequestFileUploadMutation

object RequestFileUploadMutation_ResponseAdapter {
  object Field : Adapter<RequestFileUploadMutation.Field> {
    /**
     * selectName returns the position of the key in this list, so key order in the JSON does not
     * matter. For example, {"value":"v","name":"n"} gives 1 then 0 and still fills both locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFileUploadMutation.Field {
      var name: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and value must be present. If either key is absent, its local stays null and the
      // !! throws NullPointerException.
      return RequestFileUploadMutation.Field(
        name = name!!,
        value = value!!
      )
    }

    /**
     * Only names and values are written here. The surrounding braces come from the obj() wrapper
     * the caller applies, as PostUploadUrl does with Field.obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFileUploadMutation.Field) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object PostUploadUrl : Adapter<RequestFileUploadMutation.PostUploadUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url", "maxSizeInBytes", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFileUploadMutation.PostUploadUrl {
      var url: String? = null
      var maxSizeInBytes: Int? = null
      var fields: List<RequestFileUploadMutation.Field>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // maxSizeInBytes is read as a Kotlin Int, so the limit is held as a 32-bit signed value.
          1 -> maxSizeInBytes = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() turns the Field adapter into one that reads a whole JSON object, and list()
          // repeats that for each array element. An empty array gives an empty list, which passes
          // the !! check.
          2 -> fields = Field.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestFileUploadMutation.PostUploadUrl(
        url = url!!,
        maxSizeInBytes = maxSizeInBytes!!,
        fields = fields!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFileUploadMutation.PostUploadUrl) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("maxSizeInBytes")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxSizeInBytes)
      writer.name("fields")
      // Fields are written back in list order, one object per element.
      Field.obj().list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object RequestFileUpload : Adapter<RequestFileUploadMutation.RequestFileUpload> {
    val RESPONSE_NAMES: List<String> = listOf("id", "postUploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFileUploadMutation.RequestFileUpload {
      var id: String? = null
      var postUploadUrl: RequestFileUploadMutation.PostUploadUrl? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // PostUploadUrl is a nested object read through obj() without buffering, because its
          // adapter reads each key only once.
          1 -> postUploadUrl = PostUploadUrl.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RequestFileUploadMutation.RequestFileUpload(
        id = id!!,
        postUploadUrl = postUploadUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFileUploadMutation.RequestFileUpload) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("postUploadUrl")
      PostUploadUrl.obj().toJson(writer, customScalarAdapters, value.postUploadUrl)
    }
  }

  object Data : Adapter<RequestFileUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestFileUpload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFileUploadMutation.Data {
      var requestFileUpload: List<RequestFileUploadMutation.RequestFileUpload>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // requestFileUpload is an array, so the result can hold several upload entries, or none
          // when the array is empty.
          0 -> requestFileUpload = RequestFileUpload.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a missing requestFileUpload key fails here, through the !!. Each element was already
      // built with its own required-field checks.
      return RequestFileUploadMutation.Data(
        requestFileUpload = requestFileUpload!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestFileUploadMutation.Data) {
      writer.name("requestFileUpload")
      RequestFileUpload.obj().list().toJson(writer, customScalarAdapters, value.requestFileUpload)
    }
  }
}
