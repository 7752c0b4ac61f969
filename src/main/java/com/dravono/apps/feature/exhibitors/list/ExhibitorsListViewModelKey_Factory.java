/*
 * Supplies the ExhibitorsListViewModel key string from the key module, with
 * checkNotNullFromProvides rejecting a null return from the provides method.
 */
package com.dravono.apps.feature.exhibitors.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExhibitorsListViewModelKey_Factory implements Factory<String> {
    /**
     * Static access lets callers obtain the key without an instance, and get() just delegates
     * here, returning the same literal each time.
     */
    public static String getExhibitorsListViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ExhibitorsListViewModelKeyModule.provideExhibitorsListViewModelKey());
    }

    @Override
    public String get() {
        return getExhibitorsListViewModelKey();
    }
}
