/*
 * Decodes and encodes the EmbeddedVideoUnion fragment, whose concrete shape depends on __typename.
 * The EmbeddedVideoUnion adapter at the end reads __typename first. For each of the five video
 * types it then tests whether that name matches, rewinds the reader and lets the matching variant
 * adapter read the same object's fields. Two variants hold a nested playback object, handled by
 * the Playback and Playback1 adapters through obj().nullable(). Writing mirrors this: __typename
 * first, then each present variant appends its fields to the same JSON object, so no key names the
 * variant.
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

object EmbeddedVideoUnionImpl_ResponseAdapter {
  /**
   * Reads the embeddedVideoUrl field inside an uploaded file's playback object; the field is
   * nullable, so a missing key or JSON null gives null rather than an error.
   */
  object Playback1 : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1> {
    val RESPONSE_NAMES: List<String> = listOf("embeddedVideoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1 {
      var embeddedVideoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embeddedVideoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1(
        embeddedVideoUrl = embeddedVideoUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1) {
      // The key is written even when embeddedVideoUrl is null.
      writer.name("embeddedVideoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.embeddedVideoUrl)
    }
  }

  /**
   * Adapter for the uploaded-file variant; it reads the union's own object after a rewind, and
   * playback is the only key it looks for.
   */
  object OnCore_UploadedFileEmbeddedVideo : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo {
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested playback object and nullable() turns JSON null
          // into a null playback, e.g. {"playback": null} gives
          // OnCore_UploadedFileEmbeddedVideo(playback = null).
          0 -> playback = Playback1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo(
        playback = playback
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo) {
      writer.name("playback")
      Playback1.obj().nullable().toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * Same shape as Playback1 but for the RTMP variant's playback, whose only field is rtmpUrl.
   */
  object Playback : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback> {
    val RESPONSE_NAMES: List<String> = listOf("rtmpUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback {
      var rtmpUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rtmpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback(
        rtmpUrl = rtmpUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback) {
      writer.name("rtmpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rtmpUrl)
    }
  }

  object OnCore_RTMPLiveStreamVideo : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo {
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A playback object with no rtmpUrl still builds, since both the object and its field
          // are nullable.
          0 -> playback = Playback.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo(
        playback = playback
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo) {
      writer.name("playback")
      // The playback key is always written; a null playback becomes JSON null through nullable().
      Playback.obj().nullable().toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * The Vimeo and YouTube variants both select videoId, yet each has its own adapter and class, so
   * the union keeps them in separate slots.
   */
  object OnCore_VimeoEmbeddedVideo : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo {
      var videoId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo(
        videoId = videoId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo) {
      writer.name("videoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * Reads iframeSource for the iframe variant; null or missing both give a variant with
   * iframeSource = null.
   */
  object OnCore_IframeEmbeddedVideo : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("iframeSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo {
      var iframeSource: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iframeSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo(
        iframeSource = iframeSource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo) {
      writer.name("iframeSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iframeSource)
    }
  }

  /**
   * Same body as the Vimeo adapter; only the result class differs.
   */
  object OnCore_YoutubeEmbeddedVideo : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo {
      var videoId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo(
        videoId = videoId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo) {
      writer.name("videoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * Entry point for the union, dispatching to the five variant adapters above by __typename.
   */
  object EmbeddedVideoUnion : Adapter<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion {
      var __typename: String? = null

      // This first pass looks only for __typename, which may sit anywhere in the object; that is
      // why each variant read below rewinds first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A union object without __typename cannot be dispatched, so this throws
      // IllegalStateException with the message shown; past this line __typename is smart-cast to
      // String.
      check(__typename != null) { "__typename was not found" }

      var onCore_YoutubeEmbeddedVideo: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo? = null
      // possibleTypes with a single name is true only when __typename equals that name, so at most
      // one of the five branches runs. For __typename "Core_VimeoEmbeddedVideo" only the third
      // branch reads and the other four slots stay null; an unknown type name leaves all five null
      // while the __typename is still returned.
      if (possibleTypes("Core_YoutubeEmbeddedVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is needed because the __typename scan has already moved the reader past the
        // object's fields.
        reader.rewind()
        onCore_YoutubeEmbeddedVideo = OnCore_YoutubeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_IframeEmbeddedVideo: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo? = null
      if (possibleTypes("Core_IframeEmbeddedVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_IframeEmbeddedVideo = OnCore_IframeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_VimeoEmbeddedVideo: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo? = null
      if (possibleTypes("Core_VimeoEmbeddedVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_VimeoEmbeddedVideo = OnCore_VimeoEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_RTMPLiveStreamVideo: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo? = null
      if (possibleTypes("Core_RTMPLiveStreamVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_RTMPLiveStreamVideo = OnCore_RTMPLiveStreamVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_UploadedFileEmbeddedVideo: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo? = null
      // Because every branch rewinds before reading, the order of these five blocks does not
      // change which fields a variant sees.
      if (possibleTypes("Core_UploadedFileEmbeddedVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_UploadedFileEmbeddedVideo = OnCore_UploadedFileEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      // Construction cannot fail here: every variant slot is nullable and __typename was checked
      // above.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion(
        __typename = __typename,
        onCore_YoutubeEmbeddedVideo = onCore_YoutubeEmbeddedVideo,
        onCore_IframeEmbeddedVideo = onCore_IframeEmbeddedVideo,
        onCore_VimeoEmbeddedVideo = onCore_VimeoEmbeddedVideo,
        onCore_RTMPLiveStreamVideo = onCore_RTMPLiveStreamVideo,
        onCore_UploadedFileEmbeddedVideo = onCore_UploadedFileEmbeddedVideo
      )
    }

    /**
     * Writes a flat object: __typename, then the fields of each non-null variant. A value whose
     * variant slots are all null is written as just its __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each ?.let skips an absent variant entirely, so its keys are omitted instead of written as
      // null.
      value.onCore_YoutubeEmbeddedVideo?.let { OnCore_YoutubeEmbeddedVideo.toJson(writer, customScalarAdapters, it) }
      value.onCore_IframeEmbeddedVideo?.let { OnCore_IframeEmbeddedVideo.toJson(writer, customScalarAdapters, it) }
      value.onCore_VimeoEmbeddedVideo?.let { OnCore_VimeoEmbeddedVideo.toJson(writer, customScalarAdapters, it) }
      value.onCore_RTMPLiveStreamVideo?.let { OnCore_RTMPLiveStreamVideo.toJson(writer, customScalarAdapters, it) }
      value.onCore_UploadedFileEmbeddedVideo?.let { OnCore_UploadedFileEmbeddedVideo.toJson(writer, customScalarAdapters, it) }
    }
  }
}
