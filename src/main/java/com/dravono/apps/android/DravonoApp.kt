/*
 * Runs process-wide startup for the Android application once Hilt has injected its fields, in a
 * fixed order inside onCreate. It registers link validation, attaches app state, sets up analytics
 * and logging, configures WorkManager with the injected worker factory, starts tracking and the
 * realtime socket, and launches context observation in an app-lifetime coroutine scope. It also
 * applies the stored night mode, installs a global RxJava error handler and initializes Pendo. As
 * a SetupProvider it reports a fixed version and application id, and resolves the date formatter
 * and default coloring through a Hilt entry point.
 */
package com.dravono.apps.android

import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import appstate.AppStateManager
import theme.Coloring
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.android.di.component.AggregatorEntryPoint
import com.dravono.apps.android.notification.NotificationDispatcher
import com.dravono.apps.android.pendo.PendoInitializer
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.observer.RtmContextObserver
import logging.Logger
import com.dravono.apps.core.common.error.CrashExceptionLogger
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.socket.repositories.RtmServiceInitializer
import com.dravono.apps.tracking.DravonoAnalytics
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import dateformat.DateFormatter2
import deeplinks.SupportedLinksBuilder
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.exceptions.UndeliverableException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.AppLog
import roundTableJoinRelay.AppWorkerFactory
import tmpfiles.TmpFileManager

@HiltAndroidApp
class DravonoApp : Hilt_DravonoApp(), SetupProvider {

    @Inject
    lateinit var appStateManager: AppStateManager

    @Inject
    lateinit var socketRepository: RtmServiceInitializer

    @Inject
    lateinit var notificationManager: NotificationDispatcher

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var linkValidatorGenerator: SupportedLinksBuilder

    @Inject
    lateinit var dravonoAnalytics: DravonoAnalytics

    @Inject
    lateinit var tmpFileManager: TmpFileManager

    @Inject
    lateinit var sharedPreferencesManager: PreferencesManager

    @Inject
    lateinit var rtmContextObserver: RtmContextObserver

    @Inject
    lateinit var pendoManager: PendoInitializer

    override val versionName: String = "4.83.0-1"
    override val applicationId: String = "com.dravono.apps.android.seamless"
    /**
     * SupervisorJob keeps one failing child coroutine, from the observer or Pendo, from cancelling
     * the scope for the other; nothing here ever cancels the scope, so it lives as long as the
     * process.
     */
    private val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Each access performs a fresh EntryPoints lookup against the application's Hilt component
     * instead of caching the result.
     */
    private val aggregatorEntryPoint: AggregatorEntryPoint
        get() {
            return EntryPoints.get(this, AggregatorEntryPoint::class.java)
        }

    override fun dateFormatter(): DateFormatter2 = aggregatorEntryPoint.dateFormatter()

    override val defaultColoring: Coloring get() = aggregatorEntryPoint.coloringManager().defaultColoring()

    override fun onCreate() {
        // Hilt performs field injection inside super.onCreate, so every @Inject lateinit field is
        // unset until this returns, and reading one earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        // Set up the hook first
        setupHook()

        registerLinkValidators()

        appStateManager.attach(this)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        configureAnalytics()
        // WorkManager.initialize throws IllegalStateException if WorkManager is already
        // initialized, so it must run exactly once per process, which onCreate provides.
        initWorkManager()
        // Logger.initialize has already run inside configureAnalytics before the crash logger is
        // attached here.
        setCrashExceptionLogger(aggregatorEntryPoint.crashExceptionLogger())
        dravonoAnalytics.start()
        socketRepository.start()
        rtmContextObserver.observe(applicationScope)
        tmpFileManager.cleanUp()

        // themeMode is handed straight to setDefaultNightMode, so it must hold one of the
        // AppCompatDelegate MODE_NIGHT constants; setting it in onCreate applies it before any
        // activity is created.
        AppCompatDelegate.setDefaultNightMode(sharedPreferencesManager.themeMode)

        installRxErrorHandler()

        pendoManager.initialize(this, "", applicationScope = applicationScope)
    }

    /**
     * Runs on every launch: turns on Firebase collection, initializes Logger, and tags the user
     * with env set to prod.
     */
    private fun configureAnalytics() {
        analytics.setAnalyticsCollectionEnabled(true)
        Logger.initialize()
        analytics.setUserProperty("env", "prod")
    }

    /**
     * Reads six deep-link and eleven universal-link patterns from string resources and passes the
     * validator built from them to LinkNavigator through a static call.
     */
    private fun registerLinkValidators() {
        val deepLinkSchemes = listOf(
            getString(R.string.deep_link_chat),
            getString(R.string.deep_link_event),
            getString(R.string.deep_link_exhibitor),
            getString(R.string.deep_link_external),
            getString(R.string.deep_link_notification),
            getString(R.string.deep_link_session)
        )

        val universalLinksScheme = listOf(
            getString(R.string.universal_link_event),
            getString(R.string.universal_link_exhibitor),
            getString(R.string.universal_link_product),
            getString(R.string.universal_link_session),
            getString(R.string.universal_link_person),
            getString(R.string.universal_link_products),
            getString(R.string.universal_link_products_category),
            getString(R.string.universal_link_people),
            getString(R.string.universal_link_plannings),
            getString(R.string.universal_link_exhibitors),
            getString(R.string.universal_link_chatroom),
        )

        LinkNavigator.setLinkValidator(linkValidatorGenerator.generate(deepLinkSchemes, universalLinksScheme))
    }

    private fun setCrashExceptionLogger(crashExceptionLogger: CrashExceptionLogger) {
        Logger.setCrashExceptionLogger(crashExceptionLogger)
    }

    private fun setupHook() {
    }

    private fun initWorkManager() {
        val config = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        // Supplying the injected factory lets WorkManager build workers whose constructors need
        // dependencies instead of only the default no-argument form.
        WorkManager.initialize(this, config)
    }

    private fun installRxErrorHandler() {
        // setErrorHandler replaces any global RxJava handler set before it, so this one decides
        // the fate of every error that reaches RxJavaPlugins.onError.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler)
    }

    // Logs undeliverable errors and rethrows everything else
    internal object UndeliverableErrorHandler : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        /**
         * Only UndeliverableException is logged, at debug level. Any other throwable is rethrown so it
         * is not silently swallowed.
         */
        override fun accept(throwable: Throwable) {
            if (throwable is UndeliverableException) {
                AppLog.debug(throwable, "Undeliverable exception received!")
            } else {
                // A throw from the global handler is not caught by RxJava; it is reported to the
                // current thread's uncaught exception handler, which normally crashes the app.
                throw throwable
            }
        }

    }
}
