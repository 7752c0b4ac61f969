/*
 * Sets the coloring manager of an MvvmBottomSheetFragment from the provider given at construction.
 * injectMembers calls get() once per call and passes the result to the public static
 * injectAppColoringManager, which can also be called on its own.
 */
package com.dravono.apps.core.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import coloring.AppColoringManager;

@QualifierMetadata
@DaggerGenerated
public final class MvvmBottomSheetFragment_MembersInjector<S extends ViewState, VM extends BaseViewModel<S>> implements MembersInjector<MvvmBottomSheetFragment<S, VM>> {
  private final Provider<AppColoringManager> coloringManagerProvider;

  public MvvmBottomSheetFragment_MembersInjector(
      Provider<AppColoringManager> coloringManagerProvider) {
    this.coloringManagerProvider = coloringManagerProvider;
  }

  /**
   * Each call asks the provider again, so injecting the same sheet twice overwrites its manager
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(MvvmBottomSheetFragment<S, VM> instance) {
    injectAppColoringManager(instance, coloringManagerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmBottomSheetFragment.appColoringManager")
  public static <S extends ViewState, VM extends BaseViewModel<S>> void injectAppColoringManager(
      MvvmBottomSheetFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }
}
