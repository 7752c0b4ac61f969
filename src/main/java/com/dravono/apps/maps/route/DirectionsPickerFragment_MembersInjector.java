/*
 * Sets the one injected field of a DirectionsPickerFragment. The constructor keeps a provider.
 * Each injectMembers call takes a value from that provider and hands it to the static inject
 * method, which assigns it.
 */
package com.dravono.apps.maps.route;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Assigns meetingViewModelFactory straight into the field. The field must stay visible from this
 * package and keep the name given in InjectedFieldSignature.
 */
@QualifierMetadata
@DaggerGenerated
public final class DirectionsPickerFragment_MembersInjector implements MembersInjector<DirectionsPickerFragment> {
  private final Provider<DirectionsPickerViewModel.DirectionsPickerViewModelFactory> meetingViewModelFactoryProvider;

  public DirectionsPickerFragment_MembersInjector(
      Provider<DirectionsPickerViewModel.DirectionsPickerViewModelFactory> meetingViewModelFactoryProvider) {
    this.meetingViewModelFactoryProvider = meetingViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DirectionsPickerFragment instance) {
    // If get() throws, the fragment is left untouched and the field stays unset.
    injectMeetingViewModelFactory(instance, meetingViewModelFactoryProvider.get());
  }

  /**
   * The field is named meetingViewModelFactory, though it holds a
   * DirectionsPickerViewModelFactory. The signature string uses that name as it stands.
   */
  @InjectedFieldSignature("com.dravono.apps.maps.route.DirectionsPickerFragment.meetingViewModelFactory")
  public static void injectMeetingViewModelFactory(DirectionsPickerFragment instance,
      DirectionsPickerViewModel.DirectionsPickerViewModelFactory meetingViewModelFactory) {
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }
}
