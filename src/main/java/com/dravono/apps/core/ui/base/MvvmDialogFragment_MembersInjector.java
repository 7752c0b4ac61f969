/*
 * Sets the coloring manager of an MvvmDialogFragment. injectMembers asks the stored provider for a
 * value and writes it through the public static injectAppColoringManager, which also works on its
 * own.
 */
package com.dravono.apps.core.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import coloring.AppColoringManager;

/**
 * S and VM must be bounded at least as strictly as MvvmDialogFragment's own parameters, or
 * MvvmDialogFragment<S, VM> would not be a valid type.
 */
@QualifierMetadata
@DaggerGenerated
public final class MvvmDialogFragment_MembersInjector<S extends ViewState, VM extends BaseViewModel<S>> implements MembersInjector<MvvmDialogFragment<S, VM>> {
  private final Provider<AppColoringManager> coloringManagerProvider;

  public MvvmDialogFragment_MembersInjector(
      Provider<AppColoringManager> coloringManagerProvider) {
    this.coloringManagerProvider = coloringManagerProvider;
  }

  @Override
  public void injectMembers(MvvmDialogFragment<S, VM> instance) {
    injectAppColoringManager(instance, coloringManagerProvider.get());
  }

  /**
   * The written field must stay visible from this package, or this assignment stops compiling.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmDialogFragment.appColoringManager")
  public static <S extends ViewState, VM extends BaseViewModel<S>> void injectAppColoringManager(
      MvvmDialogFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }
}
