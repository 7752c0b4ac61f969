/*
 * Sets the three dependency fields of a PhotoOnboardingFragment from providers received at
 * construction. For each injectMembers call, every provider's get() runs once in a fixed order and
 * the value goes through a static setter. The fields must be visible in this package, since the
 * setters assign them directly.
 */
package com.dravono.apps.legacy.unboarding;

import files.FileProviderUriGenerator;

import com.dravono.apps.core.data.repository.ILegacyRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoOnboardingFragment_MembersInjector implements MembersInjector<PhotoOnboardingFragment> {
    private final Provider<FileProviderUriGenerator> fileProviderUriGeneratorProvider;
    private final Provider<ILegacyRepository> legacyRepositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Keeps the providers without calling them, so resolution waits until injectMembers.
     */
    public PhotoOnboardingFragment_MembersInjector(Provider<FileProviderUriGenerator> fileProviderUriGeneratorProvider, Provider<ILegacyRepository> legacyRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.fileProviderUriGeneratorProvider = fileProviderUriGeneratorProvider;
        this.legacyRepositoryProvider = legacyRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(PhotoOnboardingFragment instance) {
        // A fresh get() per call, so sharing across injections follows each provider's scope.
        injectFileProviderUriGenerator(instance, this.fileProviderUriGeneratorProvider.get());
        injectLegacyRepository(instance, this.legacyRepositoryProvider.get());
        injectSchedulerProvider(instance, this.schedulerProvider.get());
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PhotoOnboardingFragment.fileProviderUriGenerator")
    public static void injectFileProviderUriGenerator(PhotoOnboardingFragment instance, FileProviderUriGenerator fileProviderUriGenerator) {
        // No null check: whatever the provider returns is stored.
        instance.fileProviderUriGenerator = fileProviderUriGenerator;
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PhotoOnboardingFragment.legacyRepository")
    public static void injectLegacyRepository(PhotoOnboardingFragment instance, ILegacyRepository legacyRepository) {
        instance.legacyRepository = legacyRepository;
    }

    @InjectedFieldSignature("com.dravono.apps.legacy.unboarding.PhotoOnboardingFragment.schedulerProvider")
    public static void injectSchedulerProvider(PhotoOnboardingFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
