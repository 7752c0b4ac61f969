/*
 * Carries a profile's contact card data: tags, a note, where and when the connection was made, a
 * rating, and vCard and PDF links.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.time.ZonedDateTime

data class ContactInfoSection(
    val tags: List<TextTag>?,
    val note: String?,
    val connectionContext: PersonDestination?,
    val contextDate: ZonedDateTime?,
    val rating: Float?,
    val vCardUrl: String,
    val pdfUrl: String?
) : PersonSection() {
    /**
     * With view type 11, this card sorts after the other sections defined here.
     */
    override val viewType: Int = 11
}
