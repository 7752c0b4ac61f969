/*
 * Registration outcome: open, with whether admin rights grant it, or closed.
 */
package app.registration2

sealed class RegistrationAvailability {
    data class Available(val asAdmin: Boolean) : RegistrationAvailability()
    object Unavailable : RegistrationAvailability()
}
