/*
 * Activity-component entry point that Hilt_SplashActivity calls once to fill a SplashActivity's
 * injected members.
 */
package com.dravono.apps.android.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
