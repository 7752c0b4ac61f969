/*
 * Entry point in the fragment component: Hilt_MyVideosFragment casts its component to this
 * interface and calls injectMyVideosFragment once to fill the fragment's injected members.
 */
package com.dravono.apps.feature.briledor.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyVideosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyVideosFragment_GeneratedInjector {
  void injectMyVideosFragment(MyVideosFragment myVideosFragment);
}
