/*
 * Turns the JSON result of AcceptRequestMutation into its Kotlin model and back. Data reads
 * "request" through Request and "id" as a list read through Id. Each of those reads "__typename"
 * first, then rewinds to the start of the same object and reads it again through a fragment
 * adapter chosen by that typename. The rewinds work because Data wraps both adapters with
 * obj(true), which buffers each object before it is read. On output, each adapter writes
 * __typename and then lets the chosen adapter add its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter

object AcceptRequestMutation_ResponseAdapter {
  object Data : Adapter<AcceptRequestMutation.Data> {
    /**
     * The position in this list is the branch number in fromJson: 0 is "request" and 1 is "id".
     */
    val RESPONSE_NAMES: List<String> = listOf("request", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Data {
      var _request: AcceptRequestMutation.Request? = null
      var _id: List<AcceptRequestMutation.Id>? = null
      // Keys may arrive in any order, and the loop ends once selectName returns anything other
      // than 0 or 1.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _request = Request.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _id = Id.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either key fails here with a
      // NullPointerException from !!.
      return AcceptRequestMutation.Data(
        request = _request!!,
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Data) {
      // Fields are written in the order of RESPONSE_NAMES, and nothing here opens an object, so
      // the enclosing object must be opened outside this method.
      writer.name("request")
      Request.obj(true).toJson(writer, customScalarAdapters, value.request)
      writer.name("id")
      Id.obj(true).list().toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Request : Adapter<AcceptRequestMutation.Request> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Request {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException before any fragment is tried.
      check(__typename != null) { "__typename was not found" }

      var connectionRequest: ConnectionRequest? = null
      var meetingRequest: MeetingRequest? = null

      // Each check tests __typename against one concrete type. For example,
      // "Core_MeetingRequestReceived" sets only meetingRequest, and any other typename leaves both
      // fragments null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The loop above already consumed the object's fields, so rewind returns to the start of
        // the object for the fragment adapter to read them again. This relies on the buffered
        // reader that obj(true) supplies.
        reader.rewind()
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Core_MeetingRequestReceived").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader, customScalarAdapters)
      }

      return AcceptRequestMutation.Request(
        __typename = __typename,
        connectionRequest = connectionRequest,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Request) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename, with no key of their own,
      // and a null fragment writes nothing.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters, value.connectionRequest)
      }
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters, value.meetingRequest)
      }
    }
  }

  object Id : Adapter<AcceptRequestMutation.Id> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.Id {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }

      var onCore_RequestInterface: AcceptRequestMutation.OnCore_RequestInterface? = null

      // Any of these four types gets the inline fragment. For example,
      // "Core_ConnectionRequestSent" fills onCore_RequestInterface, while any other typename
      // leaves it null and its id is never read.
      if (possibleTypes("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        onCore_RequestInterface = OnCore_RequestInterface.fromJson(reader, customScalarAdapters)
      }

      return AcceptRequestMutation.Id(
        __typename = __typename,
        onCore_RequestInterface = onCore_RequestInterface
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.Id) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_RequestInterface != null) {
        OnCore_RequestInterface.toJson(writer, customScalarAdapters, value.onCore_RequestInterface)
      }
    }
  }

  object OnCore_RequestInterface : Adapter<AcceptRequestMutation.OnCore_RequestInterface> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation.OnCore_RequestInterface {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once this adapter runs, id is required, so a missing key throws NullPointerException here.
      return AcceptRequestMutation.OnCore_RequestInterface(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation.OnCore_RequestInterface) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
