/*
 * Provides one string into the qualified key set in the activity-retained component. It is the
 * same text used as the map key in CompanyBindingsModule, so any change must be made in both.
 */
package com.dravono.apps.feature.people.company;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the EditCompanyViewModel class name to Hilt's ViewModel key set.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class EditCompanyViewModelKeyModule {
  @IntoSet @Provides @HiltViewModelMap.KeySet
  public static String provideEditCompanyViewModelKey() {
    return "com.dravono.apps.feature.people.company.EditCompanyViewModel";
  }
}
