package app.map

import app.event.ConnectionConfiguration

/**
 * Turns an event view's positioning configuration into the provider the map screen takes; null
 * when the view has none.
 */
object PositionProviderMapper {

    fun toPositionProvider(configuration: ConnectionConfiguration?): PositionProvider? =
        when (configuration) {
            is ConnectionConfiguration.PelveVikCredentials -> PositionProvider.PelveVik(
                appKey = configuration.appKey,
                token = configuration.token,
                secret = configuration.secret
            )
            null -> null
        }
}
