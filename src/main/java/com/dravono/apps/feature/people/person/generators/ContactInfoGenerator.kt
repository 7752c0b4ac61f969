/*
 * Assembles a profile's details section. Social networks go through SocialNetworkConverter, and
 * the contact values become icon rows in a fixed order: email, phones, website, addresses. Phone
 * rows carry dial intents and address rows carry map intents from IntentCreator.
 */
package com.dravono.apps.feature.people.person.generators

import android.view.View
import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentCreator
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.DetailsSection
import simpleinfo.SimpleInfoRow
import javax.inject.Inject

class ContactInfoGenerator @Inject constructor(
    private val intentCreator: IntentCreator,
    private val socialMediaGenerator: SocialNetworkConverter,
    private val addressFormatter: AddressFormatter
) {

    fun create(
        socialNetworks: List<SocialNetwork>?,
        email: String?,
        numbers: List<String>?,
        website: String?,
        addresses: List<Address>?,
        businessCard: String? = null
    ): DetailsSection {
        // mapNotNull drops any network the converter returns null for. A null list stays null
        // instead of becoming empty.
        val socialMedia = socialNetworks?.mapNotNull { socialMediaGenerator.toSocialNetworkItem(it) }
        val contactInfo = mutableListOf<SimpleInfoRow>()

        email?.let { contactInfo += SimpleInfoRow(R.drawable.ic_email, it) }
        // Blank numbers are skipped. Each remaining number gets its own row, forced left to right
        // so its digits keep their order in right-to-left layouts.
        numbers?.filterNot { it.isBlank() }?.forEach { number ->
            val intent = intentCreator.createDialIntent(number)
            contactInfo += SimpleInfoRow(
                R.drawable.ic_phone,
                number,
                textDirection = View.TEXT_DIRECTION_LTR,
                forceLink = intent
            )
        }
        website?.nullIfBlank()?.let { contactInfo += SimpleInfoRow(R.drawable.ic_website, it) }
        addresses?.forEach {
            // An address that formats to blank text gets no row, so no map intent is built from an
            // empty query.
            val address = addressFormatter.format(it).nullIfBlank()
            if (address != null) {
                val intent = intentCreator.createMapIntent(address = address)
                contactInfo += SimpleInfoRow(R.drawable.ic_address, address, forceLink = intent)
            }
        }
        return DetailsSection(socialMedia, contactInfo, businessCard)
    }
}
