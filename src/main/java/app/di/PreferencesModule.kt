/*
 * Provides two SharedPreferences bindings that qualifier annotations tell apart: a private
 * app-local file opened directly, and a session store obtained from SessionPreferences. Both are
 * singletons, so getPreferences runs only once per component.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import com.dravono.apps.core.data.preferences.CommonUnsecureSharedPreferences
import com.dravono.apps.core.data.preferences.SessionPreferences
import com.dravono.apps.core.data.preferences.SessionSecureSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class PreferencesModule {

    @Provides
    @Singleton
    @CommonUnsecureSharedPreferences
    fun provideCommonSharedPreferences(context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file accessible to this app only.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    @SessionSecureSharedPreferences
    fun provideSessionSharedPreferences(
        provider: SessionPreferences
    ): SharedPreferences = provider.getPreferences()

    private companion object
}
