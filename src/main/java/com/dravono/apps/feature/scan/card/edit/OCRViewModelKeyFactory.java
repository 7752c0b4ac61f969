/*
 * Supplies the OCRViewModel key string from OCRViewModelKeyModule to the HiltViewModelMap.KeySet
 * set. It works both as a Factory instance through get() and as a static call.
 */
package com.dravono.apps.feature.scan.card.edit;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OCRViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOCRViewModelKeyFactory();
  }

  public static String provideOCRViewModelKeyFactory() {
    // checkNotNullFromProvides fails on a null result, because a @Provides value may not be null
    // here.
    return Preconditions.checkNotNullFromProvides(OCRViewModelKeyModule.provideOCRViewModelKey());
  }
}
