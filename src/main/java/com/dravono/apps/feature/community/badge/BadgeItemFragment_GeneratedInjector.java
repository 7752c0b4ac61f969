/*
 * Declares the injection entry point installed in Hilt's fragment component;
 * Hilt_BadgeItemFragment casts its component to this type and calls it on itself during attach.
 */
package com.dravono.apps.feature.community.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgeItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeItemFragment_GeneratedInjector {
  void injectBadgeItemFragment(BadgeItemFragment badgeItemFragment);
}
