/*
 * Picks the onboarding page, if any, that should follow the current one, based on the user's data.
 * Missing profile fields lead to the profile page first, then a missing profile image leads to the
 * photo page. A null user gives no action, and a null current page passes both order checks.
 */
package com.dravono.apps.legacy.phone

import javax.inject.Inject
import onboarding.OnboardingPage
import app.person.domain.UserData

class NextPageResolver @Inject constructor() {

    fun resolveNextPage(
        userData: UserData?,
        currentPage: OnboardingPage?,
    ): OnboardingAction {
        return if (userData == null) {
            OnboardingAction.NoAction
        } else if (currentPage?.let { it.order >= OnboardingPage.PROFILE_SET.order } != true && isProfileIncomplete(userData)) {
            OnboardingAction.ShowNextPage(OnboardingPage.PROFILE_SET)
        } else if ((currentPage == null || currentPage.order < OnboardingPage.PHOTO_SET.order) && userData.profileImageUrl.isNullOrEmpty()) {
            OnboardingAction.ShowNextPage(OnboardingPage.PHOTO_SET)
        } else {
            OnboardingAction.NoAction
        }
    }

    /**
     * First and last name fail only when empty; organization and job title also fail when null.
     */
    private fun isProfileIncomplete(user: UserData) =
        user.firstName.isEmpty() ||
            user.lastName.isEmpty() ||
            user.organization.isNullOrEmpty() ||
            user.jobTitle.isNullOrEmpty()
}
