/*
 * Sets SelectSlotFragment's slotViewModelFactory field through the static
 * injectSlotViewModelFactory.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectSlotFragment_MembersInjector implements MembersInjector<SelectSlotFragment> {
  /**
   * Does nothing, so calling injectMembers on an instance leaves slotViewModelFactory unset; only
   * the static method assigns it.
   */
  @Override
  public void injectMembers(SelectSlotFragment instance) {
    // Fields are set through the static injector method.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragment.slotViewModelFactory")
  public static void injectSlotViewModelFactory(SelectSlotFragment instance,
      SelectSlotViewModel.SelectSlotViewModelFactory slotViewModelFactory) {
    // Direct field write, so slotViewModelFactory must be visible from this package.
    instance.slotViewModelFactory = slotViewModelFactory;
  }
}
