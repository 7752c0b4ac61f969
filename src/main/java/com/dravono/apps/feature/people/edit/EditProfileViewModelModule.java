/*
 * Binds EditProfileViewModel into Hilt's view-model map in the view-model component, keyed by its
 * class name. The activity's default factory builds it from that entry.
 */
package com.dravono.apps.feature.people.edit;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class EditProfileViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.people.edit.EditProfileViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.people.edit.EditProfileViewModel vm);
}
