/*
 * Entry point in the fragment component; Hilt_LottiePagerFragment casts its fragment component to
 * this interface to inject a LottiePagerFragment on attach.
 */
package com.dravono.apps.feature.login.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LottiePagerFragment.class
)
@GeneratedEntryPoint
public interface LottiePagerFragment_GeneratedInjector {
  void injectLottiePagerFragment(LottiePagerFragment lottiePagerFragment);
}
