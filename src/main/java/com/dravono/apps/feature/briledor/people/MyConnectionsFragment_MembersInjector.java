/*
 * Sets MyConnectionsFragment's navigator field through the static injectNavigator.
 */
package com.dravono.apps.feature.briledor.people;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyConnectionsFragment_MembersInjector implements MembersInjector<MyConnectionsFragment> {
  /**
   * Empty, so calling injectMembers on an instance leaves navigator unset; only injectNavigator
   * assigns it.
   */
  @Override
  public void injectMembers(MyConnectionsFragment instance) {
    // Fields are set through the static injector method.
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.people.MyConnectionsFragment.navigator")
  public static void injectNavigator(MyConnectionsFragment instance, BrileDorNavigator navigator) {
    // Direct field write, so navigator must be visible from this package.
    instance.navigator = navigator;
  }
}
