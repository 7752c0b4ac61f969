package com.dravono.apps.maps.route;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns meetingViewModelFactory straight into the field. The field must stay visible from this
 * package and keep the name given in InjectedFieldSignature.
 */
@QualifierMetadata
@DaggerGenerated
public final class DirectionsPickerFragmentMembersInjector implements MembersInjector<DirectionsPickerFragment> {
  @InjectedFieldSignature("com.dravono.apps.maps.route.DirectionsPickerFragment.meetingViewModelFactory")
  public static void injectMeetingViewModelFactory(DirectionsPickerFragment instance,
      DirectionsPickerViewModel.DirectionsPickerViewModelFactory meetingViewModelFactory) {
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }
}
