/*
 * Declares the singleton-scoped Dagger component that gathers the listed modules into one
 * dependency graph for the whole application. It implements entry-point interfaces rather than
 * declaring its own methods, so callers reach a capability by casting the component to the
 * matching interface, as Hilt_DravonoApp does with DravonoApp_GeneratedInjector to fill the
 * application's fields. The builder entry points let activity-retained and service components be
 * created from it as children, and the ServiceCBuilderModule listed below supplies the builder
 * used for services such as FirebaseService.
 */
package com.dravono.apps.android;

import app.di.CoreModule;
import app.di.DatabaseModule;
import app.di.NotificationModule;
import app.di.PreferencesModule;
import app.di2.AndroidModule;
import app.di2.DispatcherModule;
import app.di2.SchedulerModule;
import app.res.TimeFormatterModule;
import app.tracking.di.TrackingModule;
import com.dravono.apps.android.di.component.AggregatorEntryPoint;
import com.dravono.apps.android.di.module.NavigatorModule;
import com.dravono.apps.android.di.module.RepositoryModule;
import com.dravono.apps.core.data.network.twitter.TwitterApiModule;
import com.dravono.apps.core.ui.ContextWithLocaleGeneratorEntryPoint;
import com.dravono.apps.feature.people.person.block.PersonBlockModule;
import com.dravono.apps.socket.RtmLibraryModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Two different modules share the simple name NetworkModule, so both are written with full package
 * names to keep them apart. ApplicationContextModule is the one module Hilt_DravonoApp passes to
 * the builder as an instance, carrying the application as context. Bindings scoped Singleton live
 * as long as the component instance, and the application holds one component per process.
 */
@Component(
    modules = {
        NotificationModule.class,
        CoreModule.class,
        dagger.hilt.android.internal.modules.ApplicationContextModule.class,
        PersonBlockModule.class,
        AndroidModule.class,
        app.network.di.NetworkModule.class,
        DatabaseModule.class,
        DispatcherModule.class,
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        roundTableJoinRelay.WorkerFactoryModule.class,
        NavigatorModule.class,
        app.di.NetworkModule.class,
        RepositoryModule.class,
        RtmLibraryModule.class,
        SchedulerModule.class,
        PreferencesModule.class,
        DravonoApp_HiltComponents$ActivityRetainedCBuilderModule.class,
        DravonoApp_HiltComponents$ServiceCBuilderModule.class,
        TimeFormatterModule.class,
        TrackingModule.class,
        TwitterApiModule.class
    }
)
@Singleton
public abstract class DravonoAppComponent implements
      DravonoApp_GeneratedInjector,
      AggregatorEntryPoint,
      ContextWithLocaleGeneratorEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
}
