package com.dravono.apps.android.ui.contacts;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the view model's class name to Hilt's set of view model keys.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ContactsViewModelKeyModule {
  /**
   * This must equal ContactsViewModel's fully qualified name. A rename or package move that leaves
   * this string unchanged breaks the match.
   */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideContactsViewModelKey() {
    return "com.dravono.apps.android.ui.contacts.ContactsViewModel";
  }
}
