package com.dravono.apps.feature.briledor.export;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExportBrileDorViewModelMapKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideExportBrileDorViewModelKey();
  }

  public static String provideExportBrileDorViewModelKey() {
    return e_2.d(ExportBrileDorViewModelMapModule.provideExportBrileDorViewModelKey());
  }
}
