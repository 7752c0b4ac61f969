package app.exhibitor

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.SocialNetwork

/**
 * The details of an exhibitor that do not depend on the event: how to reach it (phone numbers,
 * website, address, social networks), its description and its banner. ExhibitorDetailsConverter
 * reads them from the API.
 */
data class SubsidiaryData(
    val phoneNumbers: List<String>,
    val websiteUrl: String?,
    val socialNetworks: List<SocialNetwork>,
    val htmlDescription: String?,
    val address: Address?,
    val banner: ExhibitorData.Banner?,
) {
    /** The exhibitor data holds no e-mail address, so the contact details list none. */
    val emails: List<String> get() = emptyList()

    /** The first formatted phone number, shown in the contact details. */
    val phone: String? get() = phoneNumbers.firstOrNull()
}
