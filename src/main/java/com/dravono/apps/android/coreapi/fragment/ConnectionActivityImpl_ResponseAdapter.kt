/*
 * Converts ConnectionActivity fragment data between JSON and Kotlin objects. The outer adapter
 * reads its three own fields, then rewinds and hands the same object to the ActivityBaseFields
 * adapter. The nested Request adapter reads __typename and decides from it whether to hand off to
 * the BaseRequest adapter. Writing mirrors this: own fields first, then the fragment's fields into
 * the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionRequestActivityKind_ResponseAdapter

public object ConnectionActivityImpl_ResponseAdapter {
  public object ConnectionActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity> {
    /**
     * The order matters: selectName returns the index of the matched name, which the when branches
     * in fromJson map to fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "request",
      "connectionKind",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionActivity {
      var __typename: String? = null
      var request: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request? = null
      var connectionKind: Core_ConnectionRequestActivityKind? = null
      while (true) {
        // Any index other than 0 to 2 ends the loop, after which the fields are taken as read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) wraps Request in an object adapter that buffers the nested object, which
          // Request.fromJson relies on because it calls rewind.
          1 -> request = Request.obj(true)
              .fromJson(reader, customScalarAdapters)
          2 -> connectionKind =
              Core_ConnectionRequestActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The remaining fields belong to the ActivityBaseFields fragment, read from the start of the object
      reader.rewind()
      val activityBaseFields =
          ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)
      // Each !! throws a NullPointerException when its field was absent from the response.
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity(
        __typename = __typename!!,
        request = request!!,
        connectionKind = connectionKind!!,
        activityBaseFields = activityBaseFields,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("request")
      Request.obj(true).toJson(writer, customScalarAdapters, value.request)
      writer.name("connectionKind")
      Core_ConnectionRequestActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.connectionKind)
      // The fragment's fields are written straight into the current object, not under a field name
      // of their own.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters,
          value.activityBaseFields)
    }
  }

  /**
   * Request keeps only __typename itself; its other data comes from BaseRequest when the type
   * matches.
   */
  public object Request : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The typename is required here because the type condition below is evaluated against it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // BaseRequest is only read when the typename is one of its possible types
      val baseRequest = if (possibleTypes("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent").evaluate(
          customScalarAdapters.adapterContext
          .variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding lets BaseRequest reread the object, including __typename. For example,
        // "Core_MeetingRequestSent" reaches this branch, while any typename outside the four
        // listed yields a null baseRequest.
        reader.rewind()
        BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request(
        __typename = __typename,
        baseRequest = baseRequest,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With a null baseRequest, only __typename is written.
      if (value.baseRequest != null) {
        BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
      }
    }
  }
}
