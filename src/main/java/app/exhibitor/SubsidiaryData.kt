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
)
