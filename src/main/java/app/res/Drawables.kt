/*
 * Holds drawable resource ids as fields of one object, so callers can read an id without a
 * Context. Several pairs of fields point at the same drawable under two names, for example the
 * upper-case and camel-case placeholder fields.
 */
package app.res

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/** Drawable resources by the names the app's code uses. */
object Drawables {
    @DrawableRes val bg_notification_popup: Int = R.drawable.bg_notification_popup
    @DrawableRes val ic_name_highlight: Int = R.drawable.ic_name_highlight

    @DrawableRes val imageIcon: Int = R.drawable.ic_document_image
    @DrawableRes val linkIcon: Int = R.drawable.ic_document_link
    @DrawableRes val documentIcon: Int = R.drawable.ic_document_file
    @DrawableRes val videoIcon: Int = R.drawable.ic_document_video
    @DrawableRes val titleIcon: Int = R.drawable.ic_title

    @DrawableRes val ic_audio: Int = R.drawable.ic_audio
    @DrawableRes val ic_video: Int = R.drawable.ic_video
    @DrawableRes val ic_virtual: Int = R.drawable.ic_virtual
    @DrawableRes val ic_in_person: Int = R.drawable.ic_in_person
    @DrawableRes val ic_online: Int = R.drawable.ic_online
    @DrawableRes val ic_recommended: Int = R.drawable.ic_recommended

    /**
     * BOOKMARKED and UNBOOKMARKED are two different icons, and bookmarkActive is a third, separate
     * drawable.
     */
    @DrawableRes val BOOKMARKED: Int = R.drawable.ic_bookmarked
    @DrawableRes val UNBOOKMARKED: Int = R.drawable.ic_bookmark
    @DrawableRes val bookmarkActive: Int = R.drawable.ic_bookmark_active

    /**
     * Four pairs share one resource each: BANNER_PLACEHOLDER with bannerPlaceholder, PLACEHOLDER
     * with productPlaceholder, ERROR with productFallback, and imagePlaceholder with placeholder.
     * Changing one field of a pair leaves its twin unchanged.
     */
    @DrawableRes val BANNER_PLACEHOLDER: Int = R.drawable.banner_placeholder
    @DrawableRes val bannerPlaceholder: Int = R.drawable.banner_placeholder
    @DrawableRes val PLACEHOLDER: Int = R.drawable.product_image_placeholder
    @DrawableRes val ERROR: Int = R.drawable.product_image_error
    @DrawableRes val productPlaceholder: Int = R.drawable.product_image_placeholder
    @DrawableRes val productFallback: Int = R.drawable.product_image_error
    @DrawableRes val imagePlaceholder: Int = R.drawable.placeholder
    @DrawableRes val placeholder: Int = R.drawable.placeholder

    /**
     * avatarPlaceholder and ic_avatar_placeholder are the same drawable under two names.
     */
    @DrawableRes val avatarPlaceholder: Int = R.drawable.ic_avatar_placeholder
    @DrawableRes val ic_avatar_placeholder: Int = R.drawable.ic_avatar_placeholder
    @DrawableRes val ic_avatar_error: Int = R.drawable.ic_avatar_error

    /**
     * Icons for the place, type and speakers rows.
     */
    @DrawableRes val place: Int = R.drawable.ic_location
    @DrawableRes val type: Int = R.drawable.ic_session_type
    @DrawableRes val speakers: Int = R.drawable.ic_speakers

    /**
     * Tag backgrounds for the checked and unchecked state.
     */
    @DrawableRes val CHECKED_TAG: Int = R.drawable.bg_tag_checked
    @DrawableRes val UNCHECKED_TAG: Int = R.drawable.bg_tag_unchecked
}
