/*
 * Field injectors for OCRFragment that set its navigator and communicator fields from values the
 * component supplies.
 */
package com.dravono.apps.feature.scan.card.edit;

import com.dravono.apps.feature.scan.ScanNavigator;
import com.dravono.apps.feature.scan.base.ScanCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OCRFragment_MembersInjector implements MembersInjector<OCRFragment> {
  // Field injection goes through the static methods below.
  @Override
  public void injectMembers(OCRFragment instance) {
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.edit.OCRFragment.navigator")
  public static void injectNavigator(OCRFragment instance, ScanNavigator navigator) {
    // Assigns the field directly, so OCRFragment.navigator must stay non-private and reachable
    // from this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.scan.card.edit.OCRFragment.communicator")
  public static void injectCommunicator(OCRFragment instance, ScanCommunicator communicator) {
    // Same direct assignment for communicator, which has the same visibility rule as navigator.
    instance.communicator = communicator;
  }
}
