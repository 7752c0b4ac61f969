/*
 * Turns a person's domain connection details into the contact info card, copying the note, context
 * date and rating and converting the connection source with ConnectionContextConverter.
 */
package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.ContactInfoSection
import app.person.domain.ConnectionInfo as ConnectionDetails
import javax.inject.Inject

class ConnectionInfoCardSectionGenerator @Inject constructor(
    private val resources: Resources,
    private val connectionContextConverter: ConnectionContextConverter
) {

    fun generate(connectionInfo: ConnectionDetails): ContactInfoSection =
        with(connectionInfo) {
            ContactInfoSection(
                tags
                    .map {
                        TextTag(
                            text = it,
                            textColor = resources.getColorCompat(R.color.tag_text)
                        )
                    }
                    .nullIfEmpty(),
                note.nullIfBlank(),
                connectionContext?.let(connectionContextConverter::convert),
                contextDate = contextDate,
                rating = rating?.toFloat(),
                vCardUrl = pdfUrl.orEmpty(),
                pdfUrl = pdfUrl
            )
        }
}
