/*
 * Entry point installed in the activity component. Hilt_SignupOnboardingActivity casts the
 * component to this type to inject the activity's fields.
 */
package com.dravono.apps.legacy.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SignupOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignupOnboardingActivity_GeneratedInjector {
  void injectSignupOnboardingActivity(SignupOnboardingActivity signupOnboardingActivity);
}
