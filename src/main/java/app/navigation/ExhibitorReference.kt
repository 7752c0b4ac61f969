package app.navigation

/**
 * Which exhibitors an exhibitors screen lists; value is the id the list is read by.
 */
sealed class ExhibitorReference {
    abstract val value: String

    data class ShowEventRegistration(override val value: String) : ExhibitorReference()

    data class AccessDenied(override val value: String) : ExhibitorReference()
}
