/*
 * Fills the coreUINavigator field of TimeConflictBottomSheetFragment. On each injectMembers call
 * it asks its provider for a CoreUINavigator and writes that value into the fragment.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import com.dravono.apps.core.ui.CoreUINavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeConflictBottomSheetFragment_MembersInjector implements MembersInjector<TimeConflictBottomSheetFragment> {
  /**
   * The provider is queried on every injection, so whether two fragments share one navigator
   * depends on how CoreUINavigator is bound.
   */
  private final Provider<CoreUINavigator> coreUINavigatorProvider;

  public TimeConflictBottomSheetFragment_MembersInjector(Provider<CoreUINavigator> coreUINavigatorProvider) {
    this.coreUINavigatorProvider = coreUINavigatorProvider;
  }

  @Override
  public void injectMembers(TimeConflictBottomSheetFragment instance) {
    injectCoreUINavigator(instance, coreUINavigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheetFragment.coreUINavigator")
  public static void injectCoreUINavigator(TimeConflictBottomSheetFragment instance,
      CoreUINavigator coreUINavigator) {
    // This is a direct field write, so coreUINavigator must not be private and must be reachable
    // from this package.
    instance.coreUINavigator = coreUINavigator;
  }
}
