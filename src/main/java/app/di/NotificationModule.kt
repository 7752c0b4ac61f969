/*
 * Exposes the system NotificationManager. If the platform returns no service, requireNotNull
 * throws IllegalArgumentException at injection time rather than letting a null spread.
 */
package app.di

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class NotificationModule {

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager {
        return requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))
    }
}
