/*
 * Supplies app-wide objects to the Hilt singleton component: a long-lived coroutine scope, the
 * backend configuration, a crash logger built from two loggers, and the Firebase, WorkManager and
 * socket clients. Only the coroutine scope is marked @Singleton. Every other provider runs again
 * on each injection and returns a new object or whatever the library's getInstance call returns.
 */
package app.di

import android.content.Context
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.common.error.CrashExceptionLogger
import com.dravono.apps.core.di.AppCoroutineScope
import com.dravono.apps.socket.SocketClient
import config.AppConfig
import config.BackendSetting
import crashlogging.CrashlyticsExceptionLogger
import crashlogging.DefaultCrashExceptionLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import errorlogging.CompositeCrashExceptionLogger
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
internal class CoreModule {

    @Singleton
    @Provides
    @AppCoroutineScope
    fun provideAppCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    @Provides
    fun provideSeamlessConfig(): AppConfig = AppConfig(
        "com.eventplatform.apps.android.clientevent",
        "app.clientevent.example",
        BackendSetting.resolve("https://api.eventplatform.example"),
        BackendSetting.resolve("wss://api.eventplatform.example/subscriptions"),
        BackendSetting.resolve("https://chat-api.eventplatform.example/graphql"),
        BackendSetting.resolve("wss://chat-api.eventplatform.example/subscriptions"),
        BackendSetting.resolve("https://t.eventplatform.example/"),
        "4.83.0-1",
        "clientevent",
        false,
        "clientevent",
    )

    @Provides
    fun provideCrashExceptionLogger(
        crashlytics: FirebaseCrashlytics,
    ): CrashExceptionLogger = CompositeCrashExceptionLogger(
        listOf(
            CrashlyticsExceptionLogger(crashlytics),
            DefaultCrashExceptionLogger(),
        )
    )

    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    fun provideSocketClient(): SocketClient = SocketClient(BackendSetting.resolve("wss://rtm.eventplatform.example"))

    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun provideCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()
}
