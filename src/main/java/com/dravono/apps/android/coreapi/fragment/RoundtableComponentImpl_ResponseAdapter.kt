/*
 * Converts RoundtableComponent to and from JSON in a single pass, because it embeds no fragment
 * and needs no rewind. fromJson fills one local per listed field and then builds the object,
 * requiring only id. The two date fields go through whatever adapter customScalarAdapters holds
 * for Core_DateTime, made nullable, on both reading and writing, so that adapter decides the JSON
 * form of ZonedDateTime values. toJson writes every field in list order, including nulls.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object RoundtableComponentImpl_ResponseAdapter {
  object RoundtableComponent : Adapter<com.dravono.apps.android.coreapi.fragment.RoundtableComponent> {
    /**
     * Index i in this list matches branch i in the when below. Reordering entries without
     * reordering the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "canJoin", "audioOnly", "canModerate", "moderatedStage", "videoBackgroundImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.RoundtableComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var canJoin: Boolean? = null
      var audioOnly: Boolean? = null
      var canModerate: Boolean? = null
      var moderatedStage: Boolean? = null
      var videoBackgroundImageUrl: String? = null

      // Example: for {"id":"r1","canJoin":true}, selectName yields 0 and then 3, and the loop then
      // ends. id becomes "r1", canJoin becomes true, and every other local stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // responseAdapterFor is looked up on each call, and nullable() turns a JSON null into a
          // null ZonedDateTime.
          1 -> availableAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> availableUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> canJoin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> audioOnly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> canModerate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> moderatedStage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> videoBackgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields absent from the JSON and fields sent as null both end up null. Only a missing or
      // null id makes id!! throw NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.RoundtableComponent(
        id = id!!,
        availableAt = availableAt,
        availableUntil = availableUntil,
        canJoin = canJoin,
        audioOnly = audioOnly,
        canModerate = canModerate,
        moderatedStage = moderatedStage,
        videoBackgroundImageUrl = videoBackgroundImageUrl
      )
    }

    /**
     * Null values are written as explicit JSON nulls rather than omitted, so reading the output
     * back gives the same object. No beginObject is called, so the caller must already have an
     * object open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.RoundtableComponent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("canJoin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canJoin)
      writer.name("audioOnly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.audioOnly)
      writer.name("canModerate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canModerate)
      writer.name("moderatedStage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.moderatedStage)
      writer.name("videoBackgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoBackgroundImageUrl)
    }
  }
}
