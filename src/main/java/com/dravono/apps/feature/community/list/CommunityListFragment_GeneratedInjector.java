/*
 * Declares the entry point used to inject a CommunityListFragment from the fragment component.
 * Hilt_CommunityListFragment casts its component to this type when it is attached.
 */
package com.dravono.apps.feature.community.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommunityListFragment_GeneratedInjector {
  void injectCommunityListFragment(CommunityListFragment communityListFragment);
}
