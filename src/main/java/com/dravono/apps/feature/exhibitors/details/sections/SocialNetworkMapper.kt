/*
 * Maps one API social network entry to a UI social link, returning null when its type or profile
 * is missing or the type matches no platform.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.socialmedia.SocialMedia
import app.socialmedia.SocialMediaType
import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import javax.inject.Inject

class SocialNetworkMapper @Inject constructor() {

  private fun getPlatform(type: Core_SocialNetworkEnum): SocialMediaType? {
    return SocialMediaType.findByGraphQlType(type, true)
  }

  fun toSocialLink(socialNetwork: SocialNetwork): SocialMedia? {
    val type = socialNetwork.type ?: return null
    val profile = socialNetwork.profile ?: return null
    // Only entries whose type resolves to a known platform become links.
    val link = getPlatform(type) ?: return null
    return SocialMedia(profile, link)
  }
}
