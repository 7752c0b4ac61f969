/*
 * Injects the scan communicator into a ScanActivity by writing its field directly. A value is
 * taken from the provider on each injection.
 */
package com.dravono.apps.feature.scan.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScanCommunicator> scanCommunicatorProvider;

  /**
   * The provider is kept rather than its value, so nothing is created until injectMembers runs.
   */
  public ScanActivity_MembersInjector(Provider<ScanCommunicator> scanCommunicatorProvider) {
    this.scanCommunicatorProvider = scanCommunicatorProvider;
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Each call asks the provider again, so whether activities share one communicator depends on
    // how it is bound.
    injectScanCommunicator(instance, scanCommunicatorProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private. This signature string must follow
   * any rename of the field.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.scan.base.ScanActivity.scanCommunicator")
  public static void injectScanCommunicator(ScanActivity instance,
      ScanCommunicator scanCommunicator) {
    instance.scanCommunicator = scanCommunicator;
  }
}
