/*
 * Entry point in the activity component; Hilt_RegistrationWebViewActivity casts its component to
 * this interface, then calls the method to inject a RegistrationWebViewActivity.
 */
package com.dravono.apps.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationWebViewActivity.class
)
@GeneratedEntryPoint
public interface RegistrationWebViewActivity_GeneratedInjector {
  void injectRegistrationWebViewActivity(RegistrationWebViewActivity registrationWebViewActivity);
}
