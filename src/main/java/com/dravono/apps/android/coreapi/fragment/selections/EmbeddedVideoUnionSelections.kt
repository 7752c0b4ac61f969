/*
 * Selects an embedded video that can be one of five concrete kinds. It reads __typename and one
 * fragment per kind with that kind's fields: a video id for YouTube and Vimeo, an iframe source,
 * or a playback object for live-stream and uploaded-file videos. The per-kind lists are private
 * and declared before __root, which references them, because object properties initialize in
 * order.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object EmbeddedVideoUnionSelections {
  private val __onCore_YoutubeEmbeddedVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("videoId", GraphQLString.type).build()
  )

  private val __onCore_IframeEmbeddedVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("iframeSource", GraphQLString.type).build()
  )

  private val __onCore_VimeoEmbeddedVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("videoId", GraphQLString.type).build()
  )

  /**
   * Playback shape for the RTMP live-stream kind, which reads only the stream URL.
   */
  private val __playback: List<CompiledSelection> = listOf(
    CompiledField.Builder("rtmpUrl", GraphQLString.type).build()
  )

  private val __onCore_RTMPLiveStreamVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("playback", ObjectType.Builder("Playback").build()).selections(__playback).build()
  )

  /**
   * Second playback shape, for uploaded files. It is kept apart from __playback and typed
   * Playback1 because the two kinds select different fields under the same field name.
   */
  private val __playback1: List<CompiledSelection> = listOf(
    CompiledField.Builder("embeddedVideoUrl", GraphQLString.type).build()
  )

  private val __onCore_UploadedFileEmbeddedVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder("playback", ObjectType.Builder("Playback1").build()).selections(__playback1).build()
  )

  /**
   * At most one fragment applies to a record. For example, __typename "Core_VimeoEmbeddedVideo"
   * reads videoId through the Vimeo list, while the YouTube list is skipped even though its fields
   * are identical, because its possible type differs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_YoutubeEmbeddedVideo", listOf("Core_YoutubeEmbeddedVideo")).selections(__onCore_YoutubeEmbeddedVideo).build(),
    CompiledFragment.Builder("Core_IframeEmbeddedVideo", listOf("Core_IframeEmbeddedVideo")).selections(__onCore_IframeEmbeddedVideo).build(),
    CompiledFragment.Builder("Core_VimeoEmbeddedVideo", listOf("Core_VimeoEmbeddedVideo")).selections(__onCore_VimeoEmbeddedVideo).build(),
    CompiledFragment.Builder("Core_RTMPLiveStreamVideo", listOf("Core_RTMPLiveStreamVideo")).selections(__onCore_RTMPLiveStreamVideo).build(),
    CompiledFragment.Builder("Core_UploadedFileEmbeddedVideo", listOf("Core_UploadedFileEmbeddedVideo")).selections(__onCore_UploadedFileEmbeddedVideo).build()
  )
}
