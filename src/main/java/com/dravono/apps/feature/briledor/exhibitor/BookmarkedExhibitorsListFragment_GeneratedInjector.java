/*
 * Declares the entry point that the fragment-scoped Hilt component implements, so
 * Hilt_BookmarkedExhibitorsListFragment can cast its component to this type and ask it to inject
 * the fragment's fields.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarkedExhibitorsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarkedExhibitorsListFragment_GeneratedInjector {
  void injectBookmarkedExhibitorsListFragment(
      BookmarkedExhibitorsListFragment bookmarkedExhibitorsListFragment);
}
