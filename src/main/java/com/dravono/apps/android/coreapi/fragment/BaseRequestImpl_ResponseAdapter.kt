/*
 * Reads and writes the BaseRequest fragment and its nested requester. BaseRequest.fromJson reads
 * five fields, converting sentAt through the ZonedDateTime adapter registered for Core_DateTime.
 * It reads requester through a buffered object so that Requester can rewind. Requester reads
 * __typename, rewinds, and hands the same object to the BasicEventPersonInfo fragment adapter.
 * toJson mirrors this, writing the requester's __typename and then its person-info fields into one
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
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object BaseRequestImpl_ResponseAdapter {
  object Requester : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.Requester> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BaseRequest.Requester {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets BasicEventPersonInfo read the requester object from its start, including
      // any fields the __typename scan passed.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the requester object had no __typename. By
      // then the person info has already been parsed.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.Requester(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BaseRequest.Requester) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Person-info fields go into the same open object, right after __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object BaseRequest : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest> {
    val RESPONSE_NAMES: List<String> = listOf("id", "message", "seen", "sentAt", "requester")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BaseRequest {
      var id: String? = null
      var message: String? = null
      var seen: Boolean? = null
      var sentAt: ZonedDateTime? = null
      var requester: com.dravono.apps.android.coreapi.fragment.BaseRequest.Requester? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // sentAt uses the Core_DateTime adapter without nullable, so it expects a value that is
          // present and non-null.
          3 -> sentAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the requester object, which the rewind in Requester needs. nullable
          // maps a JSON null requester to null.
          4 -> requester = Requester.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, seen and sentAt are required, and a missing one makes its !! throw
      // NullPointerException, checked in that order. message and requester may stay null.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest(
        id = id!!,
        message = message,
        seen = seen!!,
        sentAt = sentAt!!,
        requester = requester
      )
    }

    /**
     * Always writes all five names, in RESPONSE_NAMES order, into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BaseRequest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("seen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
      writer.name("sentAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.sentAt)
      writer.name("requester")
      Requester.obj(true).nullable().toJson(writer, customScalarAdapters, value.requester)
    }
  }
}
