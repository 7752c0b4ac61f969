/*
 * Builds the Retrofit-backed AuthRestApi on the shared OkHttpClient and Gson, with the RxJava 3
 * call adapter so its methods can return Rx types. The provider is unscoped, so each injection
 * builds a new Retrofit instance.
 */
package app.di

import com.google.gson.Gson
import com.dravono.apps.core.data.network.AuthRestApi
import config.BackendSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal class NetworkModule {

    @Provides
    fun provideAuthRestApi(
        httpClient: OkHttpClient,
        gson: Gson
    ): AuthRestApi = Retrofit.Builder()
        .baseUrl(BackendSetting.resolve("https://app.clientevent.example/"))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(AuthRestApi::class.java)
}
