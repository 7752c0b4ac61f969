/*
 * Supplies two CoroutineDispatcher bindings told apart by qualifier: @IoDispatcher gives
 * Dispatchers.IO and @MainDispatcher gives Dispatchers.Main. Without the qualifiers, the two
 * bindings of the same type would clash.
 */
package app.di2

import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.di.MainDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class DispatcherModule {

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
