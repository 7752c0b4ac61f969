/*
 * Supplies the ExportBrileDorViewModel key string to Dagger by delegating to
 * ExportBrileDorViewModelMapModule; get and the static method return the same value.
 */
package com.dravono.apps.feature.briledor.export;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExportBrileDorViewModelMapKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideExportBrileDorViewModelKey();
  }

  public static String provideExportBrileDorViewModelKey() {
    // Throws if the module method returns null, since a @Provides result may not be null here.
    return Preconditions.checkNotNullFromProvides(ExportBrileDorViewModelMapModule.provideExportBrileDorViewModelKey());
  }
}
