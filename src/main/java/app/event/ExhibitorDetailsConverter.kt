/*
 * Extracts an exhibitor's contact and profile details into the imported details type.
 */
package app.event

import app.exhibitor.SubsidiaryData as ExhibitorDetails
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import javax.inject.Inject

class ExhibitorDetailsConverter @Inject constructor() {
    /**
     * Phone numbers without a formatted form are dropped, and a missing address yields null.
     */
    fun convert(exhibitor: ExhibitorData) = ExhibitorDetails(
        phoneNumbers = exhibitor.phoneNumbers.mapNotNull { it.formattedNumber },
        websiteUrl = exhibitor.websiteUrl,
        socialNetworks = exhibitor.socialNetworks.map { it.socialNetwork },
        htmlDescription = exhibitor.htmlDescription,
        address = exhibitor.address?.address,
        banner = exhibitor.banner,
    )
}
