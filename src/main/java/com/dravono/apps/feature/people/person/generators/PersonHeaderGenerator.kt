/*
 * Builds a person profile's header from profile data and optional user details. Text fields pass
 * through nullIfBlank, and the badge comes from UserDetailsBadgeMapper. Access flags come from
 * PersonVisibilityChecker, and the booking state comes from MeetingButtonStateGenerator.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.feature.people.person.PersonHeader
import com.dravono.apps.feature.people.person.PersonVisibilityChecker
import app.person.domain.ProfileDomainData
import app.person.domain.UserDetails
import javax.inject.Inject

class PersonHeaderGenerator @Inject constructor(
    private val userStatusIconAndTitleGenerator: UserDetailsBadgeMapper,
    private val userInfoVisibilityDecisionMaker: PersonVisibilityChecker,
    private val meetingButtonStateGenerator: MeetingButtonStateGenerator
) {

    fun generate(profile: ProfileDomainData, userDetails: UserDetails?): PersonHeader {
        // The mapper receives userDetails even when it is null. A null result leaves both the
        // status icon and the status title null.
        val statusIconAndTitle = userStatusIconAndTitleGenerator.toUserBadge(userDetails)

        return PersonHeader(
            firstName = profile.firstName,
            lastName = profile.lastName,
            jobTitle = profile.jobTitle.nullIfBlank(),
            company = profile.company?.name.nullIfBlank(),
            organization = profile.organization.nullIfBlank(),
            photoUrl = profile.photoUrl.nullIfBlank(),
            statusIcon = statusIconAndTitle?.iconRes,
            statusTitle = statusIconAndTitle?.textRes,
            isFullAccessGranted = userInfoVisibilityDecisionMaker.hasFullAccess(userDetails),
            isMeetingAccessGranted = userInfoVisibilityDecisionMaker.canViewMeetings(userDetails),
            isBadgeVisible = (userDetails?.isVerified == true),
            bookingState = meetingButtonStateGenerator.generate()
        )
    }
}
