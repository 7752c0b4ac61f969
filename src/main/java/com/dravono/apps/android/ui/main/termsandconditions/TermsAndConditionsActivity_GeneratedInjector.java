/*
 * Entry point in the activity component; Hilt_TermsAndConditionsActivity casts its component to
 * this type and calls the single method to inject the activity.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TermsAndConditionsActivity.class
)
public interface TermsAndConditionsActivity_GeneratedInjector {
  void injectTermsAndConditionsActivity(TermsAndConditionsActivity activity);
}
