package onboarding

/**
 * The steps of the sign-up onboarding, in the order they are shown. NextPageResolver compares
 * order to decide which step comes next.
 */
enum class OnboardingPage(val order: Int) {
    PASSWORD_SET(0),
    PROFILE_SET(1),
    PHOTO_SET(2),
}
