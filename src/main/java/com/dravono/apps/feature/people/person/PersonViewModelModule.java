/*
 * Binds PersonViewModel into Hilt's ViewModel map in the ViewModel component, under its class
 * name, so Hilt's fragment factory can construct it with its dependencies.
 */
package com.dravono.apps.feature.people.person;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PersonViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.people.person.PersonViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.people.person.PersonViewModel vm);
}
