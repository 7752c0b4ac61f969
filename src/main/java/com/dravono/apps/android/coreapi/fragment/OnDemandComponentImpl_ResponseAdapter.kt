/*
 * Converts the on-demand component fragment between JSON and OnDemandComponent.
 * OnDemandComponent.fromJson reads the scalar fields itself and delegates the video object to the
 * Video adapter. That adapter reads __typename, rewinds, and lets the EmbeddedVideoUnion adapter
 * read the same object again. Required fields are checked with !! after the read loop, so a
 * response without id, isPublic or video fails with a NullPointerException, while the two dates
 * may stay null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object OnDemandComponentImpl_ResponseAdapter {
  object Video : Adapter<com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video {
      var __typename: String? = null
      // RESPONSE_NAMES has one entry, so the loop continues only while selectName returns 0 for
      // __typename; the __typename!! below throws if it was never read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again so the union adapter sees every field
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video(__typename!!, embeddedVideoUnion)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer,
          customScalarAdapters, value.embeddedVideoUnion)
    }
  }

  object OnDemandComponent : Adapter<com.dravono.apps.android.coreapi.fragment.OnDemandComponent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "isPublic",
        "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.OnDemandComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var isPublic: Boolean? = null
      var video: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The date adapter is looked up in customScalarAdapters on each call, keyed by
          // Core_DateTime.type, so how a ZonedDateTime is parsed depends on what the caller
          // registered. nullable() passes a JSON null through as null.
          1 -> availableAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> availableUntil =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // isPublic uses the non-null BooleanAdapter and is enforced by the isPublic!! check when
          // the object is built.
          3 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) selects the buffered object wrapper, and the rewind inside Video.fromJson
          // depends on it to read the same object twice.
          4 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent(
        id = id!!,
        availableAt = availableAt,
        availableUntil = availableUntil,
        isPublic = isPublic!!,
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.OnDemandComponent
    ) {
      // Fields are written in RESPONSE_NAMES order, and null dates are written as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableAt")
      // Dates are written through the same registered Core_DateTime adapter that parses them, so
      // their format follows that adapter.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }
}
