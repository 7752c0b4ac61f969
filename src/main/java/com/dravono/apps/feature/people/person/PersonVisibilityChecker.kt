package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.SessionManager
import javax.inject.Inject
import app.person.domain.UserDetails

/**
 * Determines what of a person is visible to the current viewer.
 *
 * A person is "publicly visible" when all of the following hold:
 * - The user is marked public
 * - The user is not blocked
 * - The user is not an admin, moderator, or staff member
 */
class PersonVisibilityChecker
    /**
     * A null userInfo fails both checks, though canViewMeetings still passes in guest mode.
     */
    @Inject
    constructor(
        private val sessionManager: SessionManager,
    ) {
        // Public admins, moderators and staff fail this check, so canViewMeetings rejects them
        // outside guest mode; hasFullAccess accepts them.
        private fun UserDetails.isPubliclyVisible(): Boolean = isPublic && !blocked && !hasElevatedRole()

        // Admin, moderator or staff.
        private fun UserDetails.hasElevatedRole(): Boolean = isAdmin || isModerator || isStaff

        /**
         * Whether the person's meetings are accessible to the viewer: the person is publicly visible,
         * or the viewer is in guest mode.
         */
        fun canViewMeetings(userInfo: UserDetails?): Boolean = (userInfo?.isPubliclyVisible() == true) || sessionManager.isInGuestMode()

        /**
         * Whether the person is public AND has an elevated role (admin, moderator, or staff).
         */
        fun hasFullAccess(userInfo: UserDetails?): Boolean = userInfo?.isPublic == true && userInfo.hasElevatedRole()
    }
