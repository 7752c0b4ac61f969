/*
 * Fills the navigator and coloring-manager fields of an MvvmFragment. The constructor stores one
 * provider for each field. injectMembers reads both providers and writes them in a fixed order
 * through the public static methods, either of which can set its field alone. Unlike the
 * activity's injector, this one sets no access repository.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.ui.CoreUINavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import coloring.AppColoringManager;

@QualifierMetadata
@DaggerGenerated
public final class MvvmFragment_MembersInjector<S, VM extends BaseViewModel<S>> implements MembersInjector<MvvmFragment<S, VM>> {
  private final Provider<CoreUINavigator> coreUINavigatorProvider;

  private final Provider<AppColoringManager> appColoringManagerProvider;

  public MvvmFragment_MembersInjector(Provider<CoreUINavigator> coreUINavigatorProvider,
      Provider<AppColoringManager> appColoringManagerProvider) {
    this.coreUINavigatorProvider = coreUINavigatorProvider;
    this.appColoringManagerProvider = appColoringManagerProvider;
  }

  /**
   * The navigator is written first. If the coloring provider's get() throws, the fragment keeps a
   * navigator but has no coloring manager.
   */
  @Override
  public void injectMembers(MvvmFragment<S, VM> instance) {
    injectCoreUINavigator(instance, coreUINavigatorProvider.get());
    injectAppColoringManager(instance, appColoringManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes, and that field must stay visible from
   * this package for the assignment to compile.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.coreUINavigator")
  public static <S, VM extends BaseViewModel<S>> void injectCoreUINavigator(
      MvvmFragment<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmFragment.appColoringManager")
  public static <S, VM extends BaseViewModel<S>> void injectAppColoringManager(
      MvvmFragment<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }
}
