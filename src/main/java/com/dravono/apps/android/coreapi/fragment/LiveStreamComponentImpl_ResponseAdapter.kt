/*
 * Converts a live stream component between JSON and Kotlin. The LiveStreamComponent adapter reads
 * id, the availability window, the public flag and a stream object. The stream goes through the
 * Stream adapter, which takes __typename and rewinds so the EmbeddedVideoUnion fragment adapter
 * can read the same object. Dates go through the adapter registered for Core_DateTime in the
 * CustomScalarAdapters passed in.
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

object LiveStreamComponentImpl_ResponseAdapter {
  /**
   * Reads one stream object twice: once for __typename, and once, after rewinding, as
   * EmbeddedVideoUnion.
   */
  object Stream : Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on the object being buffered, which Stream.obj(true) in the parent
      // adapter provides.
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }

  object LiveStreamComponent : Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "isPublic", "stream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LiveStreamComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var isPublic: Boolean? = null
      var stream: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableAt uses the Core_DateTime adapter directly and must be present.
          // availableUntil wraps the same adapter in nullable(), so a JSON null there becomes
          // Kotlin null.
          1 -> availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole stream object so the Stream adapter's rewind can re-read
          // it.
          4 -> stream = Stream.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, availableAt, isPublic and stream are required: if any of these keys was absent, its
      // local is still null and the !! throws NullPointerException. Only availableUntil may stay
      // null.
      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent(
        id = id!!,
        availableAt = availableAt!!,
        availableUntil = availableUntil,
        isPublic = isPublic!!,
        stream = stream!!
      )
    }

    /**
     * Writes all five keys in list order; availableUntil is written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableAt")
      // Uses the same Core_DateTime adapter lookup as reading, without nullable(), since
      // availableAt cannot be null.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("stream")
      // Stream's toJson writes __typename and the EmbeddedVideoUnion fields into the object that
      // obj opens.
      Stream.obj(true).toJson(writer, customScalarAdapters, value.stream)
    }
  }
}
