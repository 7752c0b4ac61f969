/*
 * Entry point that @InstallIn places on the fragment component, which is what lets
 * Hilt_ProfileOnboardingFragment.inject cast to it and inject the fragment.
 */
package com.dravono.apps.legacy.unboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfileOnboardingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfileOnboardingFragment_GeneratedInjector {
    void injectProfileOnboardingFragment(ProfileOnboardingFragment profileOnboardingFragment);
}
