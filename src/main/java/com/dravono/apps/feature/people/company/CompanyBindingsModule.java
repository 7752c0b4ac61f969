/*
 * Binds EditCompanyViewModel into the view-model map of the ViewModelComponent under its class
 * name. That key must match the string that EditCompanyViewModelKeyModule adds to the key set.
 */
package com.dravono.apps.feature.people.company;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class CompanyBindingsModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.people.company.EditCompanyViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.people.company.EditCompanyViewModel vm);
}
