/*
 * Supplies app-wide singleton network objects to Hilt: two ApolloClient bindings told apart by
 * qualifiers, one built by the caching provider, plus an OkHttpClient and an Interceptor. The
 * interceptor is picked at runtime from AppConfig, either by loading Stetho's interceptor
 * reflectively or by falling back to a pass-through one.
 */
package app.network.di

import com.dravono.apps.core.data.graphql.ApolloClientForChatApi
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.data.graphql.core.ApolloClientProvider
import com.dravono.apps.core.data.graphql.core.CachedApolloClientProvider
import app.network.NetworkClientFactory
import config.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.apollographql.apollo3.ApolloClient
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * The qualifiers keep the two ApolloClient bindings apart for injection.
     */
    @ApolloClientForChatApi
    @Singleton
    @Provides
    fun provideChatApiClient(factory: ApolloClientProvider): ApolloClient {
        return factory.create()
    }

    @ApolloClientForCoreApi
    @Singleton
    @Provides
    fun provideCoreApiClient(factory: CachedApolloClientProvider): ApolloClient {
        return factory.create()
    }

    @Singleton
    @Provides
    fun provideInterceptor(config: AppConfig): Interceptor {
        if (config.isStethoEnabled) {
            try {
                // Reflection means Stetho need not be on the compile classpath; if the class is
                // missing, forName throws ClassNotFoundException, which is caught below.
                val clazz = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor")
                // A failing constructor or a class that is not an Interceptor also ends up in the
                // catch.
                return clazz.getConstructor().newInstance() as Interceptor
            } catch (ex: Exception) {
                // Stetho is optional; fall back to the pass-through interceptor
            }
        }

        // Reached when Stetho is disabled or could not be loaded.
        return PassThroughInterceptor()
    }

    @Singleton
    @Provides
    fun provideHttpClient(factory: NetworkClientFactory): OkHttpClient {
        return factory.createHttpClient()
    }

    private class PassThroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Forwards the request unchanged.
            return chain.proceed(chain.request())
        }
    }

}
