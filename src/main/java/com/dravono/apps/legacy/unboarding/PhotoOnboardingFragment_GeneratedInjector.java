/*
 * Entry point installed into the fragment component by @InstallIn, which lets
 * Hilt_PhotoOnboardingFragment.inject cast the component to it and inject the fragment.
 */
package com.dravono.apps.legacy.unboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PhotoOnboardingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PhotoOnboardingFragment_GeneratedInjector {
    void injectPhotoOnboardingFragment(PhotoOnboardingFragment photoOnboardingFragment);
}
