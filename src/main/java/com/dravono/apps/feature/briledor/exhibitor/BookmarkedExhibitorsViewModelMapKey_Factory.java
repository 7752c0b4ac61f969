/*
 * Supplies the BookmarkedExhibitorsViewModel key string to Dagger by delegating to
 * BookmarkedExhibitorsViewModelMapModule; get and the static method return the same value.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarkedExhibitorsViewModelMapKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideBookmarkedExhibitorsViewModelKey();
  }

  public static String provideBookmarkedExhibitorsViewModelKey() {
    // Throws if the module method returns null, because a value coming from a @Provides method is
    // not allowed to be null here.
    return Preconditions.checkNotNullFromProvides(BookmarkedExhibitorsViewModelMapModule.provideBookmarkedExhibitorsViewModelKey());
  }
}
