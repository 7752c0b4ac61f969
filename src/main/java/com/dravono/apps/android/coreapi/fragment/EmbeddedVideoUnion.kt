/*
 * Holds a union result as its __typename plus five nullable slots, one per concrete video type.
 * The adapter fills at most the slot whose type name matches __typename and leaves the rest null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EmbeddedVideoUnion(
  val __typename: String,
  val onCore_YoutubeEmbeddedVideo: OnCore_YoutubeEmbeddedVideo?,
  val onCore_IframeEmbeddedVideo: OnCore_IframeEmbeddedVideo?,
  val onCore_VimeoEmbeddedVideo: OnCore_VimeoEmbeddedVideo?,
  val onCore_RTMPLiveStreamVideo: OnCore_RTMPLiveStreamVideo?,
  val onCore_UploadedFileEmbeddedVideo: OnCore_UploadedFileEmbeddedVideo?,
) : Fragment.Data {
  data class OnCore_YoutubeEmbeddedVideo(
    val videoId: String?,
  )

  data class OnCore_IframeEmbeddedVideo(
    val iframeSource: String?,
  )

  data class OnCore_VimeoEmbeddedVideo(
    val videoId: String?,
  )

  data class OnCore_RTMPLiveStreamVideo(
    val playback: Playback?,
  )

  data class Playback(
    val rtmpUrl: String?,
  )

  data class OnCore_UploadedFileEmbeddedVideo(
    val playback: Playback1?,
  )

  /**
   * Distinct from Playback: the uploaded-file variant's playback carries embeddedVideoUrl rather
   * than rtmpUrl.
   */
  data class Playback1(
    val embeddedVideoUrl: String?,
  )
}
