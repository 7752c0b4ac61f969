/*
 * Decodes and encodes the response of CreateUploadUrlMutation. Data holds one required result
 * object. Result holds two strings plus a list of Field entries, and each Field is a name/value
 * string pair. Each level delegates to the next through obj() and list(). Every field here is
 * non-null, so any missing key makes fromJson throw instead of building a partial value.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CreateUploadUrlMutation

object CreateUploadUrlMutation_ResponseAdapter {
  object Data : Adapter<CreateUploadUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Data {
      var _result: CreateUploadUrlMutation.Result? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around result before Result.fromJson reads its keys.
          0 -> _result = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _result!! throws NullPointerException when the response lacks result, because Data has no
      // nullable path for it.
      return CreateUploadUrlMutation.Data(
        result = _result!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUploadUrlMutation.Data) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Field : Adapter<CreateUploadUrlMutation.Field> {
    /**
     * An entry's index in this list is what selectName returns, so the order must match the when
     * branches below: 0 is name, 1 is value.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Field {
      var temp_name: String? = null
      var temp_value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp_name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> temp_value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, so a Field object with only a name fails here with
      // NullPointerException.
      return CreateUploadUrlMutation.Field(
        name = temp_name!!,
        `value` = temp_value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUploadUrlMutation.Field) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
    }
  }

  object Result : Adapter<CreateUploadUrlMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf("url", "fileUrl", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Result {
      var temp_url: String? = null
      var temp_fileUrl: String? = null
      var temp_fields: List<CreateUploadUrlMutation.Field>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp_url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> temp_fileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() walks the array and obj() opens each element before Field.fromJson runs, so
          // [{"name":"a","value":"b"}] becomes a single Field with name a and value b.
          2 -> temp_fields = Field.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateUploadUrlMutation.Result(
        url = temp_url!!,
        fileUrl = temp_fileUrl!!,
        fields = temp_fields!!,
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES. Reading does not depend on that order,
     * since selectName matches keys by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUploadUrlMutation.Result) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
      writer.name("fields")
      Field.obj().list().toJson(writer, customScalarAdapters, value.fields)
    }
  }
}
