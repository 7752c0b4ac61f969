/*
 * Turns a subsidiary's emails, phone and address into info rows under a localized contact title.
 * The result is null when there are no rows. Rows are added in a fixed order: all emails, then the
 * phone, then the address.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.SubsidiaryData
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentCreator
import com.dravono.apps.feature.exhibitors.ExhibitorIcons
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.details.model.ContactDetailsSection
import simpleinfo.SimpleInfoRow
import javax.inject.Inject

class ContactDetailsGenerator @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val intentCreator: IntentCreator,
    private val addressFormatter: AddressFormatter
) {

    fun generateContactDetails(exhibitor: SubsidiaryData): ContactDetailsSection? {
        return buildList {
            // Each email gets its own row, and tapping it opens an email intent for that address.
            val emails = exhibitor.emails.map {
                SimpleInfoRow(
                    iconRes = ExhibitorIcons.email,
                    text = it,
                    forceLink = intentCreator.createEmailIntent(it)
                )
            }
            addAll(emails)

            // A null or blank phone adds no row. The phone row carries no link intent.
            val phone = exhibitor.phone?.nullIfBlank()?.let { phone ->
                SimpleInfoRow(
                    iconRes = ExhibitorIcons.phone,
                    text = phone,
                )
            }
            phone?.let { add(it) }

            val address = exhibitor.address?.let { address ->
                val formattedAddress = addressFormatter.format(address).nullIfBlank() ?: return@let null
                SimpleInfoRow(
                    iconRes = ExhibitorIcons.address,
                    text = formattedAddress,
                    forceLink = intentCreator.createMapIntent(address = formattedAddress)
                )
            }
            address?.let { add(it) }
        }
            .nullIfEmpty()
            ?.let {
                // The section holds a pair of the title and the row list. A non-empty list is
                // guaranteed here by nullIfEmpty.
                ContactDetailsSection(stringResourceProvider.getString(ExhibitorResIds.contactDetailsTitle) to it)
            }
    }
}
