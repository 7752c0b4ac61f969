/*
 * Dagger members injector for the QR-code scan fragment. It keeps providers for a ScanNavigator
 * and a PreferencesManager, and in injectMembers it takes one value from each and writes it into
 * the matching fragment field. The static setters do the same writes for callers that already hold
 * the values.
 */
package com.dravono.apps.feature.scan.qrcode;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.feature.scan.ScanNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QrCodeScanFragment_MembersInjector implements MembersInjector<QrCodeScanFragment> {
  private final Provider<ScanNavigator> navigatorProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public QrCodeScanFragment_MembersInjector(Provider<ScanNavigator> navigatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(QrCodeScanFragment instance) {
    // Each provider is asked once per call, navigator first; whether the values are shared across
    // fragments depends on their bindings' scopes.
    injectNavigator(instance, navigatorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment.navigator")
  public static void injectNavigator(QrCodeScanFragment instance, ScanNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment.preferenceManager")
  public static void injectPreferenceManager(QrCodeScanFragment instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
