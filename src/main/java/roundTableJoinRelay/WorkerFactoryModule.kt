package roundTableJoinRelay

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** Declares the map of worker creators, so that it exists even while no worker is bound. */
@Module
@InstallIn(SingletonComponent::class)
abstract class WorkerFactoryModule {

    @Multibinds
    abstract fun workerCreators(): Map<String, WorkerCreator>
}
