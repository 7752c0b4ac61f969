/*
 * The outcome of a page decision: nothing to do, or one page to show.
 */
package com.dravono.apps.legacy.phone

import onboarding.OnboardingPage

sealed class OnboardingAction {
    object NoAction : OnboardingAction()
    data class ShowNextPage(val page: OnboardingPage) : OnboardingAction()
}
