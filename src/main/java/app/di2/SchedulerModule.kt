/*
 * Provides one SchedulerProvider for RxJava with background on the io pool, mainThread on the
 * Android main thread, single on the shared single thread and computation on the computation pool.
 * Because of @Singleton, every injection gets the same instance.
 */
package app.di2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Singleton
import schedulers.SchedulerProvider

@Module
@InstallIn(SingletonComponent::class)
class SchedulerModule {

    @Provides
    @Singleton
    fun provideSchedulers() = SchedulerProvider(
        background = Schedulers.io(),
        mainThread = AndroidSchedulers.mainThread(),
        single = Schedulers.single(),
        computation = Schedulers.computation(),
    )
}
