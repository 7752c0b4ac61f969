/*
 * Fills three fields of SplashActivity. injectMembers asks its ConfigInitializer,
 * PreferencesManager and FirebaseAnalytics providers for a value, in that order, and writes each
 * value into the matching field through a static helper. The constructor and create only store the
 * providers. Each injectMembers call queries every provider again, so whether instances are shared
 * depends on the providers' scopes.
 */
package com.dravono.apps.android.ui.splash;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravono.apps.android.ConfigInitializer;
import com.dravono.apps.core.data.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ConfigInitializer> dataPreloaderProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SplashActivity_MembersInjector(Provider<ConfigInitializer> dataPreloaderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.dataPreloaderProvider = dataPreloaderProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static counterpart of the constructor, with the same three providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(Provider<ConfigInitializer> dataPreloaderProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SplashActivity_MembersInjector(dataPreloaderProvider, preferencesManagerProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls the providers in this fixed order, so a provider that fails stops the later fields
    // from being set.
    injectDataPreloader(instance, dataPreloaderProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so SplashActivity.preferencesManager must be visible within this
   * package; the annotation names the field this helper fills.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.preferencesManager")
  public static void injectPreferencesManager(SplashActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Public and static, so this field can be set on its own without building the whole injector.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.dataPreloader")
  public static void injectDataPreloader(SplashActivity instance, ConfigInitializer dataPreloader) {
    instance.dataPreloader = dataPreloader;
  }

  /**
   * Same direct field write as the other helpers, and the annotation identifies
   * SplashActivity.firebaseAnalytics as the target.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.firebaseAnalytics")
  public static void injectFirebaseAnalytics(SplashActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
