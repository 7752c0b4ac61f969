/*
 * Hilt module for app-wide Android objects and the Gson instance. The locale-wrapped Context is
 * built first, and ContentResolver, DownloadManager and Resources are all taken from it. None of
 * these providers is scoped, so each injection runs its provider again.
 */
package app.di2

import android.app.Application
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dravono.apps.core.common.ContextWithLocaleGenerator
import com.dravono.apps.core.di.ZonedDateTimeSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.ZonedDateTime
import java.util.Locale

@Module
@InstallIn(SingletonComponent::class)
class AndroidModule {

    @Provides
    fun provideContext(
        app: Application,
        contextWithLocaleGenerator: ContextWithLocaleGenerator,
    ): Context {
        // Rebuilds the default Locale from language and country only, dropping any variant or
        // script, and sets it back as the JVM default before wrapping the application context.
        // This happens on every Context injection.
        val currentLocale = Locale(Locale.getDefault().language, Locale.getDefault().country)
        Locale.setDefault(currentLocale)
        return contextWithLocaleGenerator.generate(app.applicationContext, currentLocale)
    }

    @Provides
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver

    @Provides
    fun provideDownloadManager(context: Context) = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideGson(): Gson {
        // The ZonedDateTime serializer is wrapped with nullSafe, so null values are written and
        // read without reaching it. serializeNulls writes null fields explicitly, and setLenient
        // accepts relaxed JSON syntax.
        return GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer().nullSafe())
            .serializeNulls()
            .setLenient()
            .create()
    }

    @Provides
    fun provideResources(context: Context): Resources = context.resources
}
