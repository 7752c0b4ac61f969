/*
 * Supplies the view model key string for Hilt's key set. get delegates to the static method, which
 * calls ContactsViewModelKeyModule.provideContactsViewModelKey and fails on a null result through
 * checkNotNullFromProvides.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideContactsViewModelKey();
  }

  public static String provideContactsViewModelKey() {
    return checkNotNullFromProvides(ContactsViewModelKeyModule.provideContactsViewModelKey());
  }
}
