/*
 * Converts the PreRecordedComponent fragment and its nested video between JSON and Kotlin. The
 * outer adapter reads id, the two date-times, isPublic and video. The date-times go through the
 * adapter registered on customScalarAdapters for Core_DateTime, which yields ZonedDateTime. The
 * video object is read with obj(true) so the Video adapter can rewind it: Video first takes
 * __typename, then hands the same object to the EmbeddedVideoUnion adapter. id and video are
 * required; the rest may be null.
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
import com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object PreRecordedComponentImpl_ResponseAdapter {
  object Video : Adapter<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video {
      var __typename: String? = null

      // Only __typename is matched here; the video's other keys are left for the union adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the start of the video object lets the union adapter read fields the first
      // pass went past; this depends on the outer adapter having read video with obj(true).
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union adapter writes its own keys into the same video object, after __typename.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }

  object PreRecordedComponent : Adapter<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "isPublic", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PreRecordedComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var isPublic: Boolean? = null
      var video: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null without calling the Core_DateTime adapter,
          // which is looked up from customScalarAdapters on each read.
          1 -> availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> isPublic = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the video object, which is what lets Video.fromJson rewind it.
          4 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! and video!! throw NullPointerException if either key was missing; for example
      // {"id":"r1"} with no video fails here, while absent dates or isPublic just stay null.
      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent(
        id = id!!,
        availableAt = availableAt,
        availableUntil = availableUntil,
        isPublic = isPublic,
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("isPublic")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("video")
      // Writes video as a nested object holding __typename followed by the union's keys.
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }
}
