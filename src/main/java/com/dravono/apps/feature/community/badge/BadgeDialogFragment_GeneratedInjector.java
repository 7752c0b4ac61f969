/*
 * Declares the injection entry point installed in Hilt's fragment component;
 * Hilt_BadgeDialogFragment casts its component to this type and calls it on itself when attached.
 */
package com.dravono.apps.feature.community.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeDialogFragment_GeneratedInjector {
  void injectBadgeDialogFragment(BadgeDialogFragment badgeDialogFragment);
}
