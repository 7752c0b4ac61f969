/*
 * Turns one JSON response object into a RedirectEventView and back. fromJson first collects the
 * three redirect fields by name, then rewinds the reader so the EventView adapter reads the same
 * object again for its own fields. toJson writes the redirect fields and then lets the EventView
 * adapter add its fields to the same object, so the caller must already have opened that object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RedirectUrlOpenAsEnum_ResponseAdapter

public object RedirectEventViewImpl_ResponseAdapter {
  public object RedirectEventView : Adapter<com.dravono.apps.android.coreapi.fragment.RedirectEventView> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "redirectUrl",
      "redirectUrlOpenAs",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.RedirectEventView {
      var __typename: String? = null
      var redirectUrl: String? = null
      var redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum? = null

      while(true) {
        // selectName gives the position of the matching key in RESPONSE_NAMES, so each branch
        // number must follow that list's order: "redirectUrl" gives 1, for example, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> redirectUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectUrlOpenAs = Core_RedirectUrlOpenAsEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the EventView fragment's fields
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // All three fields are required. If the object lacked one, its variable is still null, and
      // the !! throws a NullPointerException instead of building a partial value.
      return com.dravono.apps.android.coreapi.fragment.RedirectEventView(
        __typename = __typename!!,
        redirectUrl = redirectUrl!!,
        redirectUrlOpenAs = redirectUrlOpenAs!!,
        eventView = eventView
      )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject, so the caller supplies
     * the enclosing braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.RedirectEventView
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("redirectUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)

      writer.name("redirectUrlOpenAs")
      Core_RedirectUrlOpenAsEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.redirectUrlOpenAs)
      // Appends the EventView fragment's fields after the redirect fields in the same object,
      // mirroring the rewind in fromJson.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
