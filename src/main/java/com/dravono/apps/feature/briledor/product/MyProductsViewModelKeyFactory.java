package com.dravono.apps.feature.briledor.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class MyProductsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createViewModelKey();
  }

  /**
   * Holds no state; each call builds the key anew from provideViewModelKey, so get() and this
   * always agree.
   */
  public static String createViewModelKey() {
    return e_2.d(MyProductsViewModelKeyModule.provideViewModelKey());
  }
}
