/*
 * Field injector that sets OfflineScanDialogFragment's communicator field from a value the
 * component supplies.
 */
package com.dravono.apps.feature.scan.dialog;

import com.dravono.apps.feature.scan.base.ScanCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflineScanDialogFragment_MembersInjector implements MembersInjector<OfflineScanDialogFragment> {
  // Field injection goes through the static method below.
  @Override
  public void injectMembers(OfflineScanDialogFragment instance) {
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.dialog.OfflineScanDialogFragment.communicator")
  public static void injectCommunicator(OfflineScanDialogFragment instance,
      ScanCommunicator communicator) {
    // Writes the field directly, so communicator must remain non-private and visible within this
    // package.
    instance.communicator = communicator;
  }
}
