/*
 * Entry point installed in the activity component; Hilt_LoginWebViewActivity casts its component
 * to this interface and calls the method to inject the activity.
 */
package com.dravono.apps.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginWebViewActivity.class
)
@GeneratedEntryPoint
public interface LoginWebViewActivity_GeneratedInjector {
  void injectLoginWebViewActivity(LoginWebViewActivity loginWebViewActivity);
}
