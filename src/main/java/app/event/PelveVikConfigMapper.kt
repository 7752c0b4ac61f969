package app.event

import com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration
import com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig
import javax.inject.Inject

class PelveVikConfigMapper @Inject constructor() {

    /**
     * Returns null when the payload has no PelveVik configuration, so callers must handle a
     * missing connection configuration.
     */
    fun mapPositionProviders(positioningProviders: PositionProvidersConfig): ConnectionConfiguration? {
        return positioningProviders.pelveVikConfiguration?.toCredentials()
    }

    private fun PelveVikConfiguration.toCredentials() = ConnectionConfiguration.PelveVikCredentials(
        appKey = appKey,
        token = token,
        secret = secret
    )
}
