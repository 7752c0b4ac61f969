/*
 * Turns an exhibitor banner's embedded video into a video item through the injected resolver,
 * giving null when any part is missing or the resolver returns another type.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import video.VideoSource as VideoItem
import video.VideoResolver
import javax.inject.Inject

class BannerVideoMapper @Inject constructor(
  private val videoTypeResolver: VideoResolver
) {
  fun toBannerVideo(banner: ExhibitorData.Banner?): VideoItem? {
    val unionType = banner?.embeddedVideo?.embeddedVideoUnion ?: return null
    return videoTypeResolver.resolve(unionType) as? VideoItem
  }
}
