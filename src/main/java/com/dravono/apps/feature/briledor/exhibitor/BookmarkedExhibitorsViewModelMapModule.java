/*
 * Adds the fully qualified BookmarkedExhibitorsViewModel class name to Hilt's view-model key set
 * in the activity-retained component, so Hilt treats that class as one it can create.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class BookmarkedExhibitorsViewModelMapModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideBookmarkedExhibitorsViewModelKey() {
    // Must match the @StringKey in BookmarkedExhibitorsViewModelModule exactly, since Hilt looks
    // up the map entry by this same string.
    return "com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsViewModel";
  }
}
