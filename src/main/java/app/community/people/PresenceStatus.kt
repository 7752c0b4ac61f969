/*
 * Domain presence state of a user; UNKNOWN covers missing or unrecognised API values.
 */
package app.community.people

enum class PresenceStatus {
    ONLINE,
    OFFLINE,
    UNKNOWN,
}
