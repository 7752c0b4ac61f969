/*
 * Fills the six injected fields of SignupOnboardingActivity from providers passed to the
 * constructor. Each injectMembers call asks every provider for one value and hands it to a static
 * setter that writes the field directly, so those fields must not be private. Each setter can also
 * be called alone to set one field. Its @InjectedFieldSignature names the field it writes.
 */
package com.dravono.apps.legacy.phone;

import com.dravono.apps.core.data.repository.IAccessRepository;
import com.dravono.apps.core.data.repository.ILegacyRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import coloring.AppColoringManager;
import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class SignupOnboardingActivity_MembersInjector implements MembersInjector<SignupOnboardingActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call does a fresh get. Whether
   * that yields a new instance depends on the binding's scope.
   */
  private final Provider<AppColoringManager> appColoringManagerProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<ILegacyRepository> legacyRepositoryProvider;

  /**
   * A Provider of SchedulerProvider, named like the field it fills. Its get returns the
   * SchedulerProvider written to that field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Its value goes to the actionResolver field, whose type is NextPageResolver.
   */
  private final Provider<NextPageResolver> actionResolverProvider;

  private final Provider<IAccessRepository> accessRepositoryProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public SignupOnboardingActivity_MembersInjector(
      Provider<AppColoringManager> appColoringManagerProvider, Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<ILegacyRepository> legacyRepositoryProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<NextPageResolver> actionResolverProvider,
      Provider<IAccessRepository> accessRepositoryProvider) {
    this.appColoringManagerProvider = appColoringManagerProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.legacyRepositoryProvider = legacyRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.actionResolverProvider = actionResolverProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
  }

  @Override
  public void injectMembers(SignupOnboardingActivity instance) {
    // Fields are set in this fixed order. If a provider throws, earlier fields stay set and later
    // ones are left untouched.
    injectAppColoringManager(instance, this.appColoringManagerProvider.get());

    injectOnboardingNavigator(instance, this.onboardingNavigatorProvider.get());

    injectLegacyRepository(instance, this.legacyRepositoryProvider.get());

    injectSchedulerProvider(instance, this.schedulerProvider.get());

    injectActionResolver(instance, this.actionResolverProvider.get());

    injectAccessRepository(instance, this.accessRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.appColoringManager")
  public static void injectAppColoringManager(SignupOnboardingActivity instance,
                                              AppColoringManager appColoringManager) {
    // A direct field write with no null check, so whatever the provider returned is stored as is.
    instance.appColoringManager = appColoringManager;
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.onboardingNavigator")
  public static void injectOnboardingNavigator(SignupOnboardingActivity instance,
                                               OnboardingNavigator onboardingNavigator) {
    instance.onboardingNavigator = onboardingNavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.legacyRepository")
  public static void injectLegacyRepository(SignupOnboardingActivity instance,
                                            ILegacyRepository legacyRepository) {
    instance.legacyRepository = legacyRepository;
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.schedulerProvider")
  public static void injectSchedulerProvider(SignupOnboardingActivity instance,
                                             SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.actionResolver")
  public static void injectActionResolver(SignupOnboardingActivity instance,
                                          NextPageResolver actionResolver) {
    // The field name actionResolver differs from its type, NextPageResolver. Renaming either must
    // keep the signature string above in step.
    instance.actionResolver = actionResolver;
  }

  @InjectedFieldSignature("com.dravono.apps.legacy.phone.SignupOnboardingActivity.accessRepository")
  public static void injectAccessRepository(SignupOnboardingActivity instance,
                                            IAccessRepository accessRepository) {
    instance.accessRepository = accessRepository;
  }
}
