/*
 * Groups social media links, contact rows and a business card for a profile's details section,
 * along with an edit-mode flag.
 */
package com.dravono.apps.feature.people.person

import app.socialmedia.SocialMedia
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow

data class DetailsSection(
    val socialMedia: List<SocialMedia>?,
    val contactInfo: List<InfoRow>?,
    val businessCard: String? = null,
    val isEditMode: Boolean = false
) : PersonSection() {

    override val viewType: Int = 5

    /**
     * Computed once when the object is built; it is true only if both lists are null or empty and
     * businessCard is null or blank.
     */
    val isEmpty = socialMedia.isNullOrEmpty() && contactInfo.isNullOrEmpty() && businessCard.isNullOrBlank()
}
