/*
 * Fills MeetingFragment's two injected fields, its view model factory and its navigator. The
 * constructor keeps one provider per field, and injectMembers asks each for a value and hands it
 * to the matching static method.
 */
package com.dravono.apps.feature.meetings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MeetingFragment_MembersInjector implements MembersInjector<MeetingFragment> {
  /**
   * Provides the MeetingViewModel factory rather than a view model, so the view model is made by a
   * call on that factory and not here.
   */
  private final Provider<MeetingViewModel.MeetingViewModelFactory> meetingViewModelFactoryProvider;

  private final Provider<MeetingNavigator> navigatorProvider;

  public MeetingFragment_MembersInjector(
      Provider<MeetingViewModel.MeetingViewModelFactory> meetingViewModelFactoryProvider,
      Provider<MeetingNavigator> navigatorProvider) {
    this.meetingViewModelFactoryProvider = meetingViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MeetingFragment instance) {
    // The factory is set before the navigator; each static method writes its field directly, so
    // neither field can be private.
    injectMeetingViewModelFactory(instance, meetingViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.meetings.MeetingFragment.meetingViewModelFactory")
  public static void injectMeetingViewModelFactory(MeetingFragment instance,
      MeetingViewModel.MeetingViewModelFactory meetingViewModelFactory) {
    instance.meetingViewModelFactory = meetingViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.meetings.MeetingFragment.navigator")
  public static void injectNavigator(MeetingFragment instance, MeetingNavigator navigator) {
    instance.navigator = navigator;
  }
}
