/*
 * Sealed hierarchy of connection settings; one variant holds an app key, token and secret.
 */
package app.event

sealed class ConnectionConfiguration {
    data class PelveVikCredentials(
        val appKey: String,
        val token: String,
        val secret: String
    ) : ConnectionConfiguration()
}
