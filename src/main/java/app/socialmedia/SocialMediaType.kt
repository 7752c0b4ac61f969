/*
 * Lists the supported networks, each with an icon and an optional profile URL pattern whose %s
 * takes the profile id. A single table maps the constants to and from the GraphQL network enum.
 * The table is many to one, since both LinkedIn entries map to LINKEDIN, so converting back needs
 * the isCompany flag. toGraphQlModel throws for a constant with no entry, while findByGraphQlType
 * logs and returns null.
 */
package app.socialmedia

import androidx.annotation.DrawableRes
import app.res.R
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import logging.Logger

enum class SocialMediaType(@DrawableRes val drawableRes: Int, val profileUrl: String?) {

  DRIBBBLE(R.drawable.ic_social_dribbble, "https://dribbble.com/%s"),
  FACEBOOK(R.drawable.ic_social_facebook, "https://facebook.com/%s"),
  FLICKR(R.drawable.ic_social_flickr, "https://flickr.com/people/%s"),
  FOURSQUARE(R.drawable.ic_social_foursquare, "https://foursquare.com/%s"),
  GITHUB(R.drawable.ic_social_github, "https://github.com/%s"),
  GOOGLE_PLUS(R.drawable.ic_social_google_plus, "https://plus.google.com/+%s"),
  INSTAGRAM(R.drawable.ic_social_instagram, "https://instagram.com/%s"),
  LINKED_IN_PERSONAL(R.drawable.ic_social_linked_in, "https://www.linkedin.com/in/%s"),
  LINKED_IN_COMPANY(R.drawable.ic_social_linked_in, "https://www.linkedin.com/company/%s"),
  PINTEREST(R.drawable.ic_social_pinterest, "https://www.pinterest.com/%s"),
  /**
   * A null pattern leaves SocialMedia.url null, so taps on these icons open nothing.
   */
  SKYPE(R.drawable.ic_social_skype, null),
  SOUNDCLOUD(R.drawable.ic_social_soundcloud, "https://soundcloud.com/%s"),
  TUMBLR(R.drawable.ic_social_tumblr, "https://%s.tumblr.com"),
  TWITTER(R.drawable.ic_social_twitter, "https://twitter.com/%s"),
  VIADEO(R.drawable.ic_social_viadeo, "https://www.viadeo.com/fr/company/%s"),
  VIMEO(R.drawable.ic_social_vimeo, "https://vimeo.com/%s"),
  VINE(R.drawable.ic_social_vine, null),
  YOUTUBE(R.drawable.ic_social_youtube, "http://youtube.com/%s");

  companion object {
    private val TYPE_MAP = mapOf(
            DRIBBBLE to Core_SocialNetworkEnum.DRIBBBLE,
            FACEBOOK to Core_SocialNetworkEnum.FACEBOOK,
            FLICKR to Core_SocialNetworkEnum.FLICKR,
            FOURSQUARE to Core_SocialNetworkEnum.FOURSQUARE,
            GITHUB to Core_SocialNetworkEnum.GITHUB,
            GOOGLE_PLUS to Core_SocialNetworkEnum.GOOGLEPLUS,
            INSTAGRAM to Core_SocialNetworkEnum.INSTAGRAM,
            LINKED_IN_PERSONAL to Core_SocialNetworkEnum.LINKEDIN,
            LINKED_IN_COMPANY to Core_SocialNetworkEnum.LINKEDIN,
            PINTEREST to Core_SocialNetworkEnum.PINTEREST,
            SKYPE to Core_SocialNetworkEnum.SKYPE,
            TUMBLR to Core_SocialNetworkEnum.TUMBLR,
            TWITTER to Core_SocialNetworkEnum.TWITTER,
            VIADEO to Core_SocialNetworkEnum.VIADEO,
            VIMEO to Core_SocialNetworkEnum.VIMEO,
            YOUTUBE to Core_SocialNetworkEnum.YOUTUBE,
            VINE to Core_SocialNetworkEnum.VINE
    )

    /**
     * Returns the SocialMediaType that matches the given GraphQL type. If several types match, isCompany decides if we should return a personal profile, or a company profile.
     */
    fun findByGraphQlType(type: Core_SocialNetworkEnum, isCompany: Boolean): SocialMediaType? {
      // Collects every constant mapped to the value: two keys for LINKEDIN, one for each other
      // mapped value, none for an unmapped value.
      val types = TYPE_MAP.filterValues { it == type }.keys

      return if (types.size == 1) {
        types.first()
      } else if (types.size > 1 && type == Core_SocialNetworkEnum.LINKEDIN) {
        if (isCompany) LINKED_IN_COMPANY else LINKED_IN_PERSONAL
      } else {
        // Reached when nothing matches, or when several constants match a value other than
        // LINKEDIN.
        Logger.error("Didn't find mapping for social media type: $type")
        null
      }
    }
  }

  fun toGraphQlModel(): Core_SocialNetworkEnum {
    // Callers such as SocialMedia.toGraphQlInput get an exception, not null, for any constant
    // without a table entry.
    return TYPE_MAP[this] ?: throw IllegalStateException("Didn't find mapping for social media type: $this")
  }
}
