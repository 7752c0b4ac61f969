/*
 * Dagger module in Hilt's ViewModelComponent that adds LanguageViewModel to the Hilt view-model
 * map.
 */
package com.dravono.apps.android.ui.me.language;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/** Hilt module installed in the view-model component; it declares no bindings. */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class LanguageBindingModule {
  /**
   * The key string equals the one LanguageViewModelKeyModule puts in the key set; the two are
   * matched by value, so renaming the class means changing both.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.android.ui.me.language.LanguageViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.android.ui.me.language.LanguageViewModel vm);
}
