/*
 * Fills the four dependency fields of a PasswordOnboardingFragment from providers given at
 * construction. On each call, injectMembers asks every provider for one value in a fixed order and
 * passes it to a static setter. The setters can also set a single field alone, so the target
 * fields must be reachable from this package.
 */
package com.dravono.apps.legacy.unboarding;

import com.dravono.apps.core.data.repository.IAccessRepository;
import com.dravono.apps.core.data.repository.ILegacyRepository;
import com.dravono.apps.core.data.CoreDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordOnboardingFragment_MembersInjector implements MembersInjector<PasswordOnboardingFragment> {
    /**
     * One provider per injected field, in the same order as the constructor parameters.
     */
    private final Provider<IAccessRepository> accessRepositoryProvider;
    private final Provider<CoreDataRepository> userRepositoryProvider;
    private final Provider<ILegacyRepository> legacyRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Providers are only stored here. No dependency is resolved until injectMembers runs.
     */
    public PasswordOnboardingFragment_MembersInjector(Provider<IAccessRepository> accessRepositoryProvider, Provider<CoreDataRepository> userRepositoryProvider, Provider<ILegacyRepository> legacyRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.accessRepositoryProvider = accessRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.legacyRepositoryProvider = legacyRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(PasswordOnboardingFragment instance) {
        // get() is called again on every injection, so whether repeat injections share an instance
        // depends on each provider's binding scope.
        injectAccessRepository(instance, this.accessRepositoryProvider.get());
        injectUserRepository(instance, this.userRepositoryProvider.get());
        injectLegacyRepository(instance, this.legacyRepositoryProvider.get());
        injectSchedulerProvider(instance, this.schedulerProvider.get());
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PasswordOnboardingFragment.accessRepository")
    public static void injectAccessRepository(PasswordOnboardingFragment instance, IAccessRepository accessRepository) {
        // Assigned as is without a null check, so a null from a provider ends up in the field.
        instance.accessRepository = accessRepository;
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PasswordOnboardingFragment.userRepository")
    public static void injectUserRepository(PasswordOnboardingFragment instance, CoreDataRepository userRepository) {
        instance.userRepository = userRepository;
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PasswordOnboardingFragment.legacyRepository")
    public static void injectLegacyRepository(PasswordOnboardingFragment instance, ILegacyRepository legacyRepository) {
        instance.legacyRepository = legacyRepository;
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PasswordOnboardingFragment.schedulerProvider")
    public static void injectSchedulerProvider(PasswordOnboardingFragment instance, SchedulerProvider schedulerProvider) {
        // Set last. The order only matters if a provider's get() has side effects on the others.
        instance.schedulerProvider = schedulerProvider;
    }
}
