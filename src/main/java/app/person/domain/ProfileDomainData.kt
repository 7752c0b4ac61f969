/*
 * Holds a person's profile as the app uses it, with plain strings in place of API wrappers. Only
 * id, firstName, lastName and socialNetworks are required.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import company.CompanyDomainData

data class ProfileDomainData(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val jobTitle: String?,
    val organization: String?,
    val email: String?,
    val biography: String?,
    val websiteUrl: String?,
    val mobilePhone: String?,
    val landlinePhone: String?,
    val type: String?,
    val connectionInfo: ConnectionInfo?,
    val company: CompanyDomainData?,
    val address: Address?,
    val socialNetworks: List<SocialNetwork>
) {
    /**
     * This is an alias that reads id on every access, so it can never differ from id.
     */
    val profileId get() = id
}
