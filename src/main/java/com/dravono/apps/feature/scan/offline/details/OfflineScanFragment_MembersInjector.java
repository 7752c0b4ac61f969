/*
 * Sets the navigator field of an offline scan fragment for Dagger's member injection:
 * injectMembers hands a value to the static injectNavigator, which writes it straight into the
 * instance.
 */
package com.dravono.apps.feature.scan.offline.details;

import com.dravono.apps.feature.scan.ScanNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflineScanFragment_MembersInjector implements MembersInjector<OfflineScanFragment> {
  @Override
  public void injectMembers(OfflineScanFragment instance) {
    injectNavigator(instance, (ScanNavigator) null);
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.offline.details.OfflineScanFragment.navigator")
  public static void injectNavigator(OfflineScanFragment instance, ScanNavigator navigator) {
    instance.navigator = navigator;
  }
}
