package com.dravono.apps.feature.login.welcome

/**
 * Both events may carry a null URL before the app configuration loads.
 */
sealed class WelcomeEvent {
    /**
     * Requests opening the terms of use
     */
    data class OpenTermsOfUse(val termsOfUseUrl: String?) : WelcomeEvent()

    /**
     * Requests opening the privacy policy
     */
    data class OpenPrivacyPolicy(val privacyPolicyUrl: String?) : WelcomeEvent()
}
