/*
 * Collects an exhibitor's convertible social links into one section; entries the single-link
 * mapper rejects are dropped, and empty or fully rejected input gives no section.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.exhibitors.details.model.SocialMediaSection
import javax.inject.Inject

class SocialNetworkSectionMapper @Inject constructor(
  private val socialMediaConverter: SocialNetworkMapper
) {
  fun toSocialSection(
    socialNetworks: List<SocialNetwork>
  ): SocialMediaSection? {
    val socialLinks = socialNetworks
      .mapNotNull { socialMediaConverter.toSocialLink(it) }
      .nullIfEmpty()
    return if (socialLinks != null) {
      SocialMediaSection(socialLinks)
    } else {
      null
    }
  }
}
