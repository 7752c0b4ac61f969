/*
 * Item click callback that opens a profile's link with a view intent started from the stored
 * context.
 */
package app.socialmedia

import android.content.Context
import android.content.Intent
import android.net.Uri

class SocialMediaClickHandler(private val context: Context) : (SocialMedia, Int) -> Unit {
  override fun invoke(socialMedia: SocialMedia, index: Int) {
    openProfile(socialMedia, index)
  }

  fun openProfile(socialMedia: SocialMedia, index: Int) {
    // A null url, as for SKYPE or VINE, makes the tap do nothing.
    val profileUrl = socialMedia.url ?: return
    val url = Uri.parse(profileUrl)
    val intent = Intent(Intent.ACTION_VIEW, url)
    context.startActivity(intent)
  }
}
