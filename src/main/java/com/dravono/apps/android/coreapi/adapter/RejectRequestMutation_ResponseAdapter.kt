/*
 * Converts the JSON response of RejectRequestMutation to and from its Data object and nested
 * types. Data reads one requestDecline object and a list of request objects. Each of these first
 * reads only __typename. When the type matches, it rewinds the buffered object and parses it again
 * with a fragment adapter, so the fragment's fields sit beside __typename in one JSON object.
 * Writing mirrors this: __typename comes first, then the fields of any fragment that was filled
 * in.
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
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter

object RejectRequestMutation_ResponseAdapter {
  object Data : Adapter<RejectRequestMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("requestDecline", "request")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.Data {
      var requestDecline: RejectRequestMutation.RequestDecline? = null
      var request: List<RejectRequestMutation.Request>? = null
      // Fields are read in whatever order the response gives them, and the loop ends once
      // selectName returns no index from RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which RequestDecline needs because it calls
          // reader.rewind() to parse the object a second time.
          0 -> requestDecline = RequestDecline.obj(true).fromJson(reader,
              customScalarAdapters)
          // Each array element is buffered the same way, since Request also rewinds.
          1 -> request = Request.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either was absent from the response, !! throws a
      // NullPointerException here.
      return RejectRequestMutation.Data(
        requestDecline = requestDecline!!,
        request = request!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectRequestMutation.Data
    ) {
      writer.name("requestDecline")
      RequestDecline.obj(true).toJson(writer, customScalarAdapters,
          value.requestDecline)
      writer.name("request")
      Request.obj(true).list().toJson(writer, customScalarAdapters,
          value.request)
    }
  }

  object RequestDecline : Adapter<RejectRequestMutation.RequestDecline> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.RequestDecline {
      var __typename: String? = null
      var onCore_RequestInterface: RejectRequestMutation.OnCore_RequestInterface? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails with IllegalStateException, because the type decides which
      // fragment gets parsed.
      check(__typename != null) {
        "__typename was not found"
      }
      // True only for the four listed type names: for example "Core_MeetingRequestSent" matches,
      // while any other name leaves onCore_RequestInterface null.
      if (possibleTypes("Core_ConnectionRequestReceived",
            "Core_ConnectionRequestSent", "Core_MeetingRequestReceived",
            "Core_MeetingRequestSent").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, so the fragment adapter reads from its
        // first field and not from where the __typename loop stopped.
        reader.rewind()
        onCore_RequestInterface = OnCore_RequestInterface.fromJson(reader, customScalarAdapters)
      }
      return RejectRequestMutation.RequestDecline(
        __typename = __typename,
        onCore_RequestInterface = onCore_RequestInterface
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectRequestMutation.RequestDecline
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename rather than as a
      // nested object, matching how fromJson read them.
      if (value.onCore_RequestInterface != null) {
        OnCore_RequestInterface.toJson(writer, customScalarAdapters,
            value.onCore_RequestInterface)
      }
    }
  }

  object Request : Adapter<RejectRequestMutation.Request> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.Request {
      var __typename: String? = null
      var connectionRequest: ConnectionRequest? = null
      var meetingRequest: MeetingRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // The two checks are independent and each names one distinct type, so at most one of
      // connectionRequest and meetingRequest is filled; "Core_ConnectionRequestSent", for example,
      // leaves both null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each matching fragment rewinds again, so every fragment parse starts from the object's
        // first field.
        reader.rewind()
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Core_MeetingRequestReceived").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        meetingRequest =
            MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }
      return RejectRequestMutation.Request(
        __typename = __typename,
        connectionRequest = connectionRequest,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectRequestMutation.Request
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments write nothing, so a decoded Request is written back as __typename plus the
      // fields of its one matched fragment, if any.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer,
            customScalarAdapters, value.connectionRequest)
      }
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }

  object OnCore_RequestInterface : Adapter<RejectRequestMutation.OnCore_RequestInterface> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.OnCore_RequestInterface {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: when the matched object has no id, !! throws a NullPointerException.
      return RejectRequestMutation.OnCore_RequestInterface(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectRequestMutation.OnCore_RequestInterface
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
