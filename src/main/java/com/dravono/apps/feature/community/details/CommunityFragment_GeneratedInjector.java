/*
 * Declares the injection entry point installed in Hilt's fragment component;
 * Hilt_CommunityFragment casts its component to this type and calls it with itself on attach.
 */
package com.dravono.apps.feature.community.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
