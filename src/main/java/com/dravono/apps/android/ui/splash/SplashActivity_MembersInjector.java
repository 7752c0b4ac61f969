package com.dravono.apps.android.ui.splash;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravono.apps.android.ConfigInitializer;
import com.dravono.apps.core.data.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  /**
   * The signature string names the target field. Renaming preferencesManager, dataPreloader or
   * firebaseAnalytics requires updating the matching annotation.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.preferencesManager")
  public static void injectPreferencesManager(SplashActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.dataPreloader")
  public static void injectDataPreloader(SplashActivity instance, ConfigInitializer dataPreloader) {
    instance.dataPreloader = dataPreloader;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.splash.SplashActivity.firebaseAnalytics")
  public static void injectFirebaseAnalytics(SplashActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
