/*
 * Hilt module that supplies one Tracker for the application. The Tracker is built from a Room
 * database, a Retrofit TrackingApi that uses the shared OkHttpClient and the configured base URL,
 * and the scheduler provider. The database is held in the companion, so every module instance
 * shares the same one.
 */
package app.tracking.di

import android.content.Context
import androidx.room.Room
import config.AppConfig
import schedulers.SchedulerProvider
import com.dravono.apps.tracking.Tracker
import com.dravono.apps.tracking.data.api.TrackingApi
import com.dravono.apps.tracking.data.db.TrackingDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {

    @Singleton
    @Provides
    fun provideTracker(
        context: Context,
        client: OkHttpClient,
        schedulerProvider: SchedulerProvider,
        config: AppConfig
    ): Tracker = Tracker(getDatabase(context), createApi(client, config), schedulerProvider)

    /**
     * The RxJava3 adapter lets TrackingApi methods return Rx types. The scalars converter handles
     * plain string and primitive bodies. Retrofit rejects a baseUrl that does not end with a
     * slash.
     */
    private fun createApi(client: OkHttpClient, appConfig: AppConfig): TrackingApi = Retrofit.Builder()
        .client(client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(appConfig.baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
        .create(TrackingApi::class.java)

    // Double-checked lazy creation of the shared database instance
    private fun getDatabase(context: Context): TrackingDatabase {
        if (database == null) {
            // Locks on the companion object, so it does not depend on which module instance makes
            // the call.
            synchronized(TrackingModule) {
                // The second check stops two threads that both passed the first check from
                // building two databases.
                if (database == null) {
                    // When no migration path exists, Room drops and recreates the tables, so
                    // stored tracking data is lost.
                    database = Room
                        .databaseBuilder(context, TrackingDatabase::class.java, "tracking.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }

        // By this point the checks above have assigned database.
        return database!!
    }

    companion object {
        /**
         * Shared by every TrackingModule instance; it stays null until getDatabase first runs.
         */
        private var database: TrackingDatabase? = null
    }
}
