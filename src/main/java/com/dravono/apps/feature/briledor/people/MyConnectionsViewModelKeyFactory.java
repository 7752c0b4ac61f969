package com.dravono.apps.feature.briledor.people;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MyConnectionsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMyConnectionsViewModelKey();
  }

  /**
   * Passes the key module's class-name string through Preconditions.checkNotNullFromProvides. The factory is unscoped, so every
   * get() computes the key again.
   */
  public static String provideMyConnectionsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyConnectionsViewModelKeyModule.provideMyConnectionsViewModelClassName());
  }
}
