/*
 * Dagger factory for the EditProfileViewModel key. get forwards to the static proxy, which reads
 * the string from EditProfileViewModelKeyModule. checkNotNullFromProvides throws if that method
 * ever returns null.
 */
package com.dravono.apps.feature.people.edit;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class EditProfileViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // The module returns a constant, so every call gives the same key.
    return proxyProvideEditProfileViewModelKey();
  }

  public static String proxyProvideEditProfileViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EditProfileViewModelKeyModule.provideEditProfileViewModelKey());
  }
}
