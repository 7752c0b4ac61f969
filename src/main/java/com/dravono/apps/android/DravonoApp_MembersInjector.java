/*
 * Assigns eleven dependencies to a DravonoApp's fields, each fetched from its own Provider. The
 * constructor or create stores the providers without calling them; injectMembers then calls get on
 * each in a fixed order and hands the result to a static per-field setter. The static setters can
 * also be called on their own to set a single field. Since nothing is fetched until injectMembers
 * runs, a provider that builds a new object on each get yields fresh objects on every injection.
 */
package com.dravono.apps.android;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravono.apps.android.notification.NotificationDispatcher;
import com.dravono.apps.android.pendo.PendoInitializer;
import com.dravono.apps.android.ui.observer.RtmContextObserver;
import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.socket.repositories.RtmServiceInitializer;
import com.dravono.apps.tracking.DravonoAnalytics;
import deeplinks.SupportedLinksBuilder;
import tmpfiles.TmpFileManager;
import appstate.AppStateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DravonoApp_MembersInjector implements MembersInjector<DravonoApp> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when injectMembers
   * asks for it.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<AppStateManager> appStateManagerProvider;

  private final Provider<SupportedLinksBuilder> linkValidatorGeneratorProvider;

  private final Provider<NotificationDispatcher> notificationManagerProvider;

  private final Provider<PendoInitializer> pendoManagerProvider;

  private final Provider<RtmContextObserver> rtmContextObserverProvider;

  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The field this feeds is named socketRepository even though the provided type is
   * RtmServiceInitializer; the setter below uses the field name.
   */
  private final Provider<RtmServiceInitializer> socketRepositoryProvider;

  private final Provider<DravonoAnalytics> dravonoAnalyticsProvider;

  private final Provider<TmpFileManager> tmpFileManagerProvider;

  /**
   * The type comes from roundTableJoinRelay, the same source as the WorkerFactoryModule listed in
   * DravonoAppComponent.
   */
  private final Provider<roundTableJoinRelay.AppWorkerFactory> workerFactoryProvider;

  /**
   * Stores each provider as given with no null checks, so a null provider surfaces only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public DravonoApp_MembersInjector(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<SupportedLinksBuilder> linkValidatorGeneratorProvider,
      Provider<NotificationDispatcher> notificationManagerProvider,
      Provider<PendoInitializer> pendoManagerProvider,
      Provider<RtmContextObserver> rtmContextObserverProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<RtmServiceInitializer> socketRepositoryProvider,
      Provider<DravonoAnalytics> dravonoAnalyticsProvider,
      Provider<TmpFileManager> tmpFileManagerProvider,
      Provider<roundTableJoinRelay.AppWorkerFactory> workerFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.linkValidatorGeneratorProvider = linkValidatorGeneratorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pendoManagerProvider = pendoManagerProvider;
    this.rtmContextObserverProvider = rtmContextObserverProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.dravonoAnalyticsProvider = dravonoAnalyticsProvider;
    this.tmpFileManagerProvider = tmpFileManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory that matches the constructor; every parameter type differs, so a misordered
   * argument list fails to compile instead of wiring the wrong field.
   */
  public static MembersInjector<DravonoApp> create(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AppStateManager> appStateManagerProvider,
      Provider<SupportedLinksBuilder> linkValidatorGeneratorProvider,
      Provider<NotificationDispatcher> notificationManagerProvider,
      Provider<PendoInitializer> pendoManagerProvider,
      Provider<RtmContextObserver> rtmContextObserverProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider,
      Provider<RtmServiceInitializer> socketRepositoryProvider,
      Provider<DravonoAnalytics> dravonoAnalyticsProvider,
      Provider<TmpFileManager> tmpFileManagerProvider,
      Provider<roundTableJoinRelay.AppWorkerFactory> workerFactoryProvider) {
    return new DravonoApp_MembersInjector(analyticsProvider, appStateManagerProvider, linkValidatorGeneratorProvider, notificationManagerProvider, pendoManagerProvider, rtmContextObserverProvider, sharedPreferencesManagerProvider, socketRepositoryProvider, dravonoAnalyticsProvider, tmpFileManagerProvider, workerFactoryProvider);
  }

  /**
   * Fetches and assigns in declaration order, one field at a time; if a provider's get throws, the
   * fields before it stay set and those after it keep their previous values.
   */
  @Override
  public void injectMembers(DravonoApp instance) {
    // Each get is evaluated before its setter runs, so the provider's own work, such as building
    // its dependencies, happens here, in this order.
    injectAnalytics(instance, analyticsProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectLinkValidatorGenerator(instance, linkValidatorGeneratorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPendoManager(instance, pendoManagerProvider.get());
    injectRtmContextObserver(instance, rtmContextObserverProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectDravonoAnalytics(instance, dravonoAnalyticsProvider.get());
    injectTmpFileManager(instance, tmpFileManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires DravonoApp.analytics to be accessible from this
   * package; the annotation names the field being written.
   */
  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.analytics")
  public static void injectAnalytics(DravonoApp instance, FirebaseAnalytics analytics) {
    // Overwrites any earlier value, and a null argument is stored as is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.appStateManager")
  public static void injectAppStateManager(DravonoApp instance,
      AppStateManager appStateManager) {
    // Plain field write; calling it again replaces the previous manager with no cleanup of the old
    // one.
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.linkValidatorGenerator")
  public static void injectLinkValidatorGenerator(DravonoApp instance,
      SupportedLinksBuilder linkValidatorGenerator) {
    // The field is named linkValidatorGenerator while its type is SupportedLinksBuilder, and the
    // annotation string must match that field name exactly.
    instance.linkValidatorGenerator = linkValidatorGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.notificationManager")
  public static void injectNotificationManager(DravonoApp instance,
      NotificationDispatcher notificationManager) {
    // The field is named notificationManager but holds a NotificationDispatcher, the same type
    // FirebaseService_MembersInjector sets on FirebaseService.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.pendoManager")
  public static void injectPendoManager(DravonoApp instance, PendoInitializer pendoManager) {
    instance.pendoManager = pendoManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.rtmContextObserver")
  public static void injectRtmContextObserver(DravonoApp instance,
      RtmContextObserver rtmContextObserver) {
    instance.rtmContextObserver = rtmContextObserver;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(DravonoApp instance,
      PreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.socketRepository")
  public static void injectSocketRepository(DravonoApp instance,
      RtmServiceInitializer socketRepository) {
    // Stores the RtmServiceInitializer under the field name socketRepository.
    instance.socketRepository = socketRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.dravonoAnalytics")
  public static void injectDravonoAnalytics(DravonoApp instance,
      DravonoAnalytics dravonoAnalytics) {
    instance.dravonoAnalytics = dravonoAnalytics;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.tmpFileManager")
  public static void injectTmpFileManager(DravonoApp instance, TmpFileManager tmpFileManager) {
    instance.tmpFileManager = tmpFileManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.DravonoApp.workerFactory")
  public static void injectWorkerFactory(DravonoApp instance, roundTableJoinRelay.AppWorkerFactory workerFactory) {
    // Last of the eleven writes in injectMembers, so it is set only if every earlier provider
    // succeeded.
    instance.workerFactory = workerFactory;
  }
}
