/*
 * Fills five fields of MainActivity from providers passed to the constructor. injectMembers takes
 * one value from each provider and writes it through a matching static setter, in a fixed order:
 * app update checker, config initializer, masked person communicator, scheduler provider, then
 * selected community or event manager. Each static setter writes its field directly and can be
 * called on its own.
 */
package com.dravono.apps.android.ui.main;

import com.dravono.apps.android.ConfigInitializer;
import com.dravono.apps.feature.community.home.SelectedCommunityOrEventManager;
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the field named appUpdateManager, whose type is AppUpdateChecker.
   */
  private final Provider<appupdate.AppUpdateChecker> appUpdateManagerProvider;

  /**
   * Supplies the field named dataPreloader, whose type is ConfigInitializer.
   */
  private final Provider<ConfigInitializer> dataPreloaderProvider;

  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  /**
   * A Provider of SchedulerProvider; injectMembers calls get on it to obtain the SchedulerProvider
   * stored in the activity.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SelectedCommunityOrEventManager> selectedCommunityOrEventManagerProvider;

  /**
   * The constructor only stores the providers; no values are fetched until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<appupdate.AppUpdateChecker> appUpdateManagerProvider,
      Provider<ConfigInitializer> dataPreloaderProvider,
      Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SelectedCommunityOrEventManager> selectedCommunityOrEventManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.dataPreloaderProvider = dataPreloaderProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.selectedCommunityOrEventManagerProvider = selectedCommunityOrEventManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get happens at injection time, so an exception from any get leaves the fields after it
    // unset.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectDataPreloader(instance, dataPreloaderProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectSelectedCommunityOrEventManager(instance, selectedCommunityOrEventManagerProvider.get());
  }

  /**
   * Each setter assigns with no null check, so a null value is stored as is.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.appUpdateManager")
  public static void injectAppUpdateManager(MainActivity instance, appupdate.AppUpdateChecker appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.dataPreloader")
  public static void injectDataPreloader(MainActivity instance, ConfigInitializer dataPreloader) {
    instance.dataPreloader = dataPreloader;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(MainActivity instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.schedulerProvider")
  public static void injectSchedulerProvider(MainActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.MainActivity.selectedCommunityOrEventManager")
  public static void injectSelectedCommunityOrEventManager(MainActivity instance,
      SelectedCommunityOrEventManager selectedCommunityOrEventManager) {
    instance.selectedCommunityOrEventManager = selectedCommunityOrEventManager;
  }
}
