/*
 * Entry point installed in the fragment component. Hilt_SessionRateFragment casts the component to
 * this type, and its one method fills the fragment's injected fields.
 */
package com.dravono.apps.feature.sessions.rate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SessionRateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionRateFragment_GeneratedInjector {
  void injectSessionRateFragment(SessionRateFragment sessionRateFragment);
}
