/*
 * Entry point that @InstallIn adds to the fragment component, so
 * Hilt_PasswordOnboardingFragment.inject can cast that component to this type and fill the
 * fragment's fields.
 */
package com.dravono.apps.legacy.unboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PasswordOnboardingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PasswordOnboardingFragment_GeneratedInjector {
    void injectPasswordOnboardingFragment(PasswordOnboardingFragment passwordOnboardingFragment);
}
