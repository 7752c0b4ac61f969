package com.dravono.apps.feature.briledor.people;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MyConnectionsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMyConnectionsViewModelKey();
  }

  /**
   * Passes the key module's class-name string through e_2.d. The factory is unscoped, so every
   * get() computes the key again.
   */
  public static String provideMyConnectionsViewModelKey() {
    return e_2.d(MyConnectionsViewModelKeyModule.provideMyConnectionsViewModelClassName());
  }
}
