/*
 * Starts the PelveVik positioning core and suspends until its startup callback reports success or
 * failure. getOrStart reuses a running core when the last successfully started config equals the
 * requested one. Otherwise it stops the running core and starts a new one. On success, the config
 * is remembered and the session is registered through PelveVikRegistrar. A startup failure
 * surfaces as an IllegalStateException.
 */
package com.dravono.apps.maps.positioning.pelvevik

import app.positioning.ConnectionConfigBuilder
import android.app.Application
import javax.inject.Inject
import com.dravono.apps.maps.positioning.pelvevik.ForegroundNotificationConfig as NotificationConfig
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.pelvevik.android.core.PositioningCore
import net.pelvevik.android.ips.IpsModule

@Singleton
class PelveVikLauncher @Inject constructor(
    private val application: Application,
    private val crowdConnectAliasDecorator: PelveVikRegistrar,
) {

    /**
     * This is set only inside the success callback. A failed start keeps the earlier value, and a
     * mismatch forces a restart on the next call.
     */
    private var config: PelveVikInitialConfig? = null

    suspend fun getOrStart(
        config: PelveVikInitialConfig,
        notificationConfig: NotificationConfig?,
    ): PositioningCore? {
        val core = PositioningCore.getInstance()
        return when {
            core == null -> startAndAwait(config, notificationConfig)
            // This uses data class equality, so a change in any field, such as a new eventId,
            // restarts the core. A change only in notificationConfig does not restart it.
            this.config != config -> {
                core.stop()
                startAndAwait(config, notificationConfig)
            }
            else -> core
        }
    }

    private fun createBuilder(config: PelveVikInitialConfig): ConnectionConfigBuilder = ConnectionConfigBuilder()
        .withApiKey(config.appKey)
        .withRegion(config.token)
        .withAccessToken(config.secret)

    private suspend fun startAndAwait(
        config: PelveVikInitialConfig,
        notificationConfig: NotificationConfig?
    ): PositioningCore = suspendCancellableCoroutine<PositioningCore> { continuation ->
        val callback = StartupCallback(
            onStartupSuccess = {
                this.config = config
                val instance = PositioningCore.getInstance()
                crowdConnectAliasDecorator.registerSession(config.eventId, instance)
                continuation.resume(instance)
            },
            onStartupFailure = { error ->
                continuation.resumeWithException(IllegalStateException(error))
            }
        )

        createBuilder(config)
            .addModule(IpsModule())
            .withStatusCallback(callback)
            .apply {
                notificationConfig?.let {
                    withNotification(application.getString(it.notificationTextRes), it.notificationIconRes)
                }
            }
            .also { continuation.invokeOnCancellation { callback.clearCallbacks() } }
            .let { PositioningCore.start(application, it.build()) }
    }
}
