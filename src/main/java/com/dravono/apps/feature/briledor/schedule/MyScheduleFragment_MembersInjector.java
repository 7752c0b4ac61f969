/*
 * Dagger members injector for MyScheduleFragment. It keeps a navigator provider and, when asked to
 * inject a fragment, writes one navigator from it into the fragment's navigator field.
 */
package com.dravono.apps.feature.briledor.schedule;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyScheduleFragment_MembersInjector implements MembersInjector<MyScheduleFragment> {
  /**
   * Read only in injectMembers, never in the constructor.
   */
  private final Provider<BrileDorNavigator> navigatorProvider;

  public MyScheduleFragment_MembersInjector(Provider<BrileDorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MyScheduleFragment instance) {
    // A fresh get() on every call; whether it returns a shared navigator depends on its binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance. The direct assignment
   * needs navigator to be reachable from this package, so the field can't be private.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.briledor.schedule.MyScheduleFragment.navigator")
  public static void injectNavigator(MyScheduleFragment instance, BrileDorNavigator navigator) {
    instance.navigator = navigator;
  }
}
