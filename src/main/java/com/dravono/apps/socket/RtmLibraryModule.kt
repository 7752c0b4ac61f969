/*
 * Binds the real-time socket types in the singleton component. Ten @Binds methods map each
 * repository interface to its Impl class. The companion's @Provides methods build one
 * ServiceWithState<RtmService> through RtmServiceFactory, using the URL from RtmServiceConfig and
 * the main scheduler. They then expose that object's service and state provider as separate
 * bindings. Action sending and subscribing are bound to RtmActionSender and
 * RtmSubscribeServiceImpl. Everything that asks for RtmService or ServiceStateProvider therefore
 * reads from the single socket made by provideRtmServiceProvider.
 */
package com.dravono.apps.socket

import android.app.Application
import app.rtm.ServiceWithState
import com.dravono.apps.core.data.rtm.LiveStreamRtmRepository
import com.dravono.apps.core.data.rtm.OnDemandRtmRepository
import com.dravono.apps.core.data.rtm.PreRecordedRtmRepository
import com.dravono.apps.core.data.rtm.RoundTableRtmRepository
import com.dravono.apps.core.data.rtm.SessionRtmRepository
import com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository
import com.dravono.apps.core.data.rtm.WatchEventRtmRepository
import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository
import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository
import com.dravono.apps.core.data.rtm.WatchStreamRtmRepository
import com.dravono.apps.socket.repositories.LiveStreamRtmRepositoryImpl
import com.dravono.apps.socket.repositories.OnDemandRtmRepositoryImpl
import com.dravono.apps.socket.repositories.PreRecordedRtmRepositoryImpl
import com.dravono.apps.socket.repositories.RoundTableRtmRepositoryImpl
import com.dravono.apps.socket.repositories.SessionRtmRepositoryImpl
import com.dravono.apps.socket.repositories.WatchCommunityRtmRepositoryImpl
import com.dravono.apps.socket.repositories.WatchEventRtmRepositoryImpl
import com.dravono.apps.socket.repositories.WatchExhibitorRtmRepositoryImpl
import com.dravono.apps.socket.repositories.WatchPlanningRtmRepositoryImpl
import com.dravono.apps.socket.repositories.WatchStreamRtmRepositoryImpl
import com.dravono.apps.socket.service.RtmActionSendService
import com.dravono.apps.socket.service.RtmActionSender
import com.dravono.apps.socket.service.RtmService
import com.dravono.apps.socket.service.RtmServiceFactory
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.RtmSubscribeServiceImpl
import com.dravono.apps.socket.service.ServiceStateProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import schedulers.SchedulerProvider

/**
 * The real-time socket: one Scarlet service for the whole app, and the repositories built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RtmLibraryModule {

    @Binds
    abstract fun bindSessionRtmRepository(impl: SessionRtmRepositoryImpl): SessionRtmRepository

    @Binds
    abstract fun bindLiveStreamRtmRepository(impl: LiveStreamRtmRepositoryImpl): LiveStreamRtmRepository

    @Binds
    abstract fun bindOnDemandRtmRepository(impl: OnDemandRtmRepositoryImpl): OnDemandRtmRepository

    @Binds
    abstract fun bindPreRecordedRtmRepository(impl: PreRecordedRtmRepositoryImpl): PreRecordedRtmRepository

    @Binds
    abstract fun bindRoundTableRtmRepository(impl: RoundTableRtmRepositoryImpl): RoundTableRtmRepository

    @Binds
    abstract fun bindWatchCommunityRtmRepository(impl: WatchCommunityRtmRepositoryImpl): WatchCommunityRtmRepository

    @Binds
    abstract fun bindWatchEventRtmRepository(impl: WatchEventRtmRepositoryImpl): WatchEventRtmRepository

    @Binds
    abstract fun bindWatchExhibitorRtmRepository(impl: WatchExhibitorRtmRepositoryImpl): WatchExhibitorRtmRepository

    @Binds
    abstract fun bindWatchPlanningRtmRepository(impl: WatchPlanningRtmRepositoryImpl): WatchPlanningRtmRepository

    @Binds
    abstract fun bindWatchStreamRtmRepository(impl: WatchStreamRtmRepositoryImpl): WatchStreamRtmRepository

    companion object {

        /**
         * One socket for the app: created on first use (RtmServiceInitializer does that at start).
         */
        @Provides
        @Singleton
        fun provideRtmServiceProvider(
            serviceFactory: RtmServiceFactory,
            application: Application,
            rtmConfig: RtmServiceConfig,
            schedulerProvider: SchedulerProvider
        ): ServiceWithState<RtmService> =
            serviceFactory.createRtmService(application, rtmConfig.socketUrl, schedulerProvider.mainScheduler)

        /**
         * Unscoped, but it only unwraps the singleton ServiceWithState, so every injection reads
         * the service property of that same object.
         */
        @Provides
        fun provideRtmService(rtmService: ServiceWithState<RtmService>): RtmService = rtmService.service

        /**
         * Also unscoped, and read from the same ServiceWithState. This is what lets
         * CyclicWatchRepository resend its watches when that socket reconnects.
         */
        @Provides
        fun provideServiceStateProvider(rtmService: ServiceWithState<RtmService>): ServiceStateProvider =
            rtmService.stateProvider

        @Provides
        fun provideRtmActionSendService(actionSender: RtmActionSender): RtmActionSendService = actionSender

        /**
         * Same pattern for subscriptions: requests for RtmSubscribeService receive
         * RtmSubscribeServiceImpl.
         */
        @Provides
        fun provideRtmSubscribeService(subscribeService: RtmSubscribeServiceImpl): RtmSubscribeService =
            subscribeService
    }
}
