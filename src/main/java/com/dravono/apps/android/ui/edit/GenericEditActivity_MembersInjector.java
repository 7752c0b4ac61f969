/*
 * Sets the repository field of a GenericEditActivity. injectMembers takes a CoreDataRepository
 * from the provider given at construction and writes it through the static injectUserRepository,
 * which can also be called directly.
 */
package com.dravono.apps.android.ui.edit;

import com.dravono.apps.core.data.CoreDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericEditActivity_MembersInjector implements MembersInjector<GenericEditActivity> {
  /**
   * get is called on every injectMembers call, so whether instances share one repository depends
   * on how the provider is scoped.
   */
  private final Provider<CoreDataRepository> userRepositoryProvider;

  public GenericEditActivity_MembersInjector(Provider<CoreDataRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(GenericEditActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.edit.GenericEditActivity.userRepository")
  public static void injectUserRepository(GenericEditActivity instance,
      CoreDataRepository userRepository) {
    // The value is assigned with no null check, so a null argument leaves the field null.
    instance.userRepository = userRepository;
  }
}
