package com.dravono.apps.feature.briledor.exhibitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarkedExhibitorsViewModelMapKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideBookmarkedExhibitorsViewModelKey();
  }

  public static String provideBookmarkedExhibitorsViewModelKey() {
    return e_2.d(BookmarkedExhibitorsViewModelMapModule.provideBookmarkedExhibitorsViewModelKey());
  }
}
