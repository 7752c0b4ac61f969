/*
 * Converts the JSON result of SendConnectionRequestMutation into model objects and back. Data
 * holds a single required "result" object, whose only field is id. The Result adapter is wrapped
 * with obj() in both directions. If "result" or its id is missing, reading fails at the !! instead
 * of producing a partial object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation

public object SendConnectionRequestMutation_ResponseAdapter {
  public object Data : Adapter<SendConnectionRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionRequestMutation.Data {
      var _result: SendConnectionRequestMutation.Result? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A null or missing result throws here, so callers never receive a Data without a result.
      return SendConnectionRequestMutation.Data(
        result = _result!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendConnectionRequestMutation.Data,
    ) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * Reads only the id that the response returns for the connection request.
   */
  public object Result : Adapter<SendConnectionRequestMutation.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionRequestMutation.Result {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SendConnectionRequestMutation.Result(
        id = _id!!
      )
    }

    /**
     * Writes just the id name and value. The surrounding object comes from the obj() wrapper in
     * Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendConnectionRequestMutation.Result,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
