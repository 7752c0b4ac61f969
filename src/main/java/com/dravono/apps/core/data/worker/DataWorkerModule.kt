/*
 * Registers a WorkerCreator for each of the two data-layer workers. Each goes into a map keyed by
 * the worker's fully qualified class name, so a worker factory can look it up by that name.
 */
package com.dravono.apps.core.data.worker

import com.dravono.apps.core.data.CoreDataRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import javax.inject.Provider
import roundTableJoinRelay.WorkerCreator

/**
 * Lets AppWorkerFactory build the data layer's workers with their repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataWorkerModule {

    /**
     * The key must match the worker class's name exactly, or the lookup misses. The repository
     * comes through a Provider, so it is fetched only when a worker is built.
     */
    @Provides
    @IntoMap
    @StringKey("com.dravono.apps.core.data.worker.ScanWorker")
    fun provideScanWorker(repository: Provider<CoreDataRepository>): WorkerCreator =
        WorkerCreator { context, parameters -> ScanWorker(context, parameters, repository.get()) }

    @Provides
    @IntoMap
    @StringKey("com.dravono.apps.core.data.worker.ContactInfoWorker")
    fun provideContactInfoWorker(repository: Provider<CoreDataRepository>): WorkerCreator =
        WorkerCreator { context, parameters -> ContactInfoWorker(context, parameters, repository.get()) }
}
