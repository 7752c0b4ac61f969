package com.dravono.apps.feature.people.list.criteria;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Adds the view model's class name to Hilt's set of view model keys
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchCriteriaViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideSearchCriteriaViewModelKey() {
    // Must equal the view model's fully qualified class name. Hilt matches on this string, so
    // renaming or moving the class needs the same edit here.
    return "com.dravono.apps.feature.people.list.criteria.SearchCriteriaViewModel";
  }
}
