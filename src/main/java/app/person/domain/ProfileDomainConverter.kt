/*
 * Turns a fetched person profile and its connection details into ProfileDomainData. The two public
 * entry points differ only in which connection fragment they accept. Each one narrows that
 * fragment to a ConnectionInfo through its own private helper. Both then pass the result to
 * mapProfile, which copies the profile fields and unwraps the nested API wrappers.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity
import com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
import company.CompanyConverter
import javax.inject.Inject

class ProfileDomainConverter @Inject constructor(
    private val connectionInfoConverter: ConnectionInfoConverter,
    private val companyDataConverter: CompanyConverter
) {
    /**
     * The connection source is a CommunityConnection that carries the community id.
     */
    fun fromCommunityProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?
    ): ProfileDomainData = mapProfile(
        profile = profile,
        connectionInfo = communityConnectionInfo(connectionInfo)
    )

    /**
     * The connection source is a ConnectionSourceContact built from the event id and title.
     */
    fun fromEventProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?
    ) : ProfileDomainData = mapProfile(
        profile = profile,
        connectionInfo = eventConnectionInfo(connectionInfo)
    )

    /**
     * Phone wrappers become their formatted numbers, type becomes its value, and address and
     * social networks become their inner fragments. Any null wrapper gives a null field, and an
     * empty social network list stays empty.
     */
    private fun mapProfile(
        profile: EventPersonQuery.Profile,
        connectionInfo: ConnectionInfo?
    ): ProfileDomainData = profile.let {
        ProfileDomainData(
            id = it.id,
            userId = it.userId,
            firstName = it.firstName,
            lastName = it.lastName,
            photoUrl = it.photoUrl,
            jobTitle = it.jobTitle,
            organization = it.organization,
            email = it.email,
            biography = it.biography,
            websiteUrl = it.websiteUrl,
            mobilePhone = it.mobilePhone?.formattedNumber,
            landlinePhone = it.landlinePhone?.formattedNumber,
            type = it.type?.value,
            connectionInfo = connectionInfo,
            company = it.company?.let { company -> companyDataConverter.convert(company.company) },
            address = it.address?.address,
            socialNetworks = it.socialNetworks.map { socialNetwork -> socialNetwork.socialNetwork }
        )
    }

    private fun communityConnectionInfo(
        connectionInfo: EventPersonDetailsAtCommunity.ConnectionInfo?
    ): ConnectionInfo? {
        // A null fragment returns before ConnectionInfoConverter is reached, so connectionInfo
        // ends up null.
        if (connectionInfo == null) return null

        return connectionInfoConverter.convert(
            connectionInfo.eventPersonBasicConnectionInfo,
            connectionInfo.connectedAtCommunity?.let { community ->
                ConnectionSource.CommunityConnection(community.id)
            }
        )
    }

    private fun eventConnectionInfo(
        connectionInfo: EventPersonDetailsAtEvent.ConnectionInfo?
    ): ConnectionInfo? {
        if (connectionInfo == null) return null

        return connectionInfoConverter.convert(
            connectionInfo.eventPersonBasicConnectionInfo,
            connectionInfo.connectedAtEvent?.let { event ->
                ConnectionSource.ConnectionSourceContact(event.id, event.title.orEmpty())
            }
        )
    }
}
