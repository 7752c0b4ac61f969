/*
 * Reads and writes OnDemandSubscriptionPayload as a JSON object with one key, "on_demand_id",
 * bound to onDemandId. When decoding, it selects that name from the options table and drops any
 * other key with its value. It throws JsonDataException if the value is null or the key never
 * appears. Encoding writes the one key every time.
 */
package com.dravono.apps.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnDemandSubscriptionPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnDemandSubscriptionPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("on_demand_id")

  /**
   * The "onDemandId" argument only names the property in Moshi error messages; the key that is
   * read is set by the options table.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "onDemandId")

  /**
   * The capacity is 49 = 21 prefix characters + 27 for the class name + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("OnDemandSubscriptionPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): OnDemandSubscriptionPayload {
    var onDemandId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          onDemandId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "onDemandId",
              "on_demand_id",
              reader,
            )

        // Unknown name: skip it together with its value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnDemandSubscriptionPayload(
      onDemandId = onDemandId ?: throw Util.missingProperty("onDemandId", "on_demand_id", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: OnDemandSubscriptionPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("on_demand_id")
    stringAdapter.toJson(writer, value_.onDemandId)
    writer.endObject()
  }
}
