/*
 * Fills the three injectable fields of an MvvmActivity: the navigator, the access repository and
 * the coloring manager. The constructor keeps one Dagger Provider per field. Each injectMembers
 * call takes a value from every provider and writes it into its field through the matching static
 * method. Whether two activities share an instance depends only on how each provider is scoped.
 * The static methods are public, so any one of them can set a single field on its own.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.data.repository.IAccessRepository;
import com.dravono.apps.core.ui.CoreUINavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import coloring.AppColoringManager;

@QualifierMetadata
@DaggerGenerated
public final class MvvmActivity_MembersInjector<S, VM extends BaseViewModel<S>> implements MembersInjector<MvvmActivity<S, VM>> {
  private final Provider<CoreUINavigator> coreUINavigatorProvider;

  private final Provider<IAccessRepository> accessRepositoryProvider;

  private final Provider<AppColoringManager> appColoringManagerProvider;

  public MvvmActivity_MembersInjector(Provider<CoreUINavigator> coreUINavigatorProvider,
      Provider<IAccessRepository> accessRepositoryProvider,
      Provider<AppColoringManager> appColoringManagerProvider) {
    this.coreUINavigatorProvider = coreUINavigatorProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.appColoringManagerProvider = appColoringManagerProvider;
  }

  @Override
  public void injectMembers(MvvmActivity<S, VM> instance) {
    // Each get() runs just before its field is written. If a provider throws, the fields set
    // before it keep their values and the later ones stay unset.
    injectCoreUINavigator(instance, coreUINavigatorProvider.get());
    injectAccessRepository(instance, accessRepositoryProvider.get());
    injectAppColoringManager(instance, appColoringManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. The assignment compiles only while that
   * field is visible from this package, so it cannot become private.
   */
  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.coreUINavigator")
  public static <S, VM extends BaseViewModel<S>> void injectCoreUINavigator(
      MvvmActivity<S, VM> instance, CoreUINavigator coreUINavigator) {
    instance.coreUINavigator = coreUINavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.accessRepository")
  public static <S, VM extends BaseViewModel<S>> void injectAccessRepository(
      MvvmActivity<S, VM> instance, IAccessRepository accessRepository) {
    instance.accessRepository = accessRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.core.ui.base.MvvmActivity.appColoringManager")
  public static <S, VM extends BaseViewModel<S>> void injectAppColoringManager(
      MvvmActivity<S, VM> instance, AppColoringManager appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }
}
