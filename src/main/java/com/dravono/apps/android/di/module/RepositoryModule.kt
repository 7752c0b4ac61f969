/*
 * Binds the core data layer's session manager and repository interfaces to their concrete classes
 * for the whole app, in Hilt's singleton component. Any class that injects ISessionManager,
 * IEventRepository or the other interfaces receives these implementations, so swapping an
 * implementation means changing only its line here. Each interface has exactly one binding, and a
 * second binding for the same interface would make Hilt fail at build time. Because @Binds adds no
 * scope, whether an instance is shared depends on the implementation class.
 */
package com.dravono.apps.android.di.module

import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ISessionManager
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.EventRepository
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.data.repository.IEventRepository
import com.dravono.apps.core.data.repository.ILanguageRepository
import com.dravono.apps.core.data.repository.ILegacyRepository
import com.dravono.apps.core.data.repository.ISelectedEventRepository
import com.dravono.apps.core.data.repository.LanguageRepository
import com.dravono.apps.core.data.repository.LegacyUserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RepositoryModule {

    @Binds
    abstract fun bindLegacyRepository(legacyUserRepository: LegacyUserRepository): ILegacyRepository
    @Binds
    abstract fun bindSessionManager(sessionManager: SessionManager): ISessionManager
    @Binds
    abstract fun bindLanguageRepository(languageRepository: LanguageRepository): ILanguageRepository
    @Binds
    abstract fun bindAccessRepository(
        accessRepository: AccessRepositoryImpl,
    ): IAccessRepository

    /**
     * The event and selected-event repositories are bound separately, so they resolve to two
     * distinct classes.
     */
    @Binds
    abstract fun bindEventRepository(eventRepository: EventRepository): IEventRepository
    @Binds
    abstract fun bindSelectedEventRepository(selectedEventRepository: SelectedEventRepository): ISelectedEventRepository
}
