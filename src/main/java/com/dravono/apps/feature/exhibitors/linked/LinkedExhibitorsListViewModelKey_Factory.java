/*
 * Supplies the ViewModel key string by calling the module's provides method, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.dravono.apps.feature.exhibitors.linked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LinkedExhibitorsListViewModelKey_Factory implements Factory<String> {
    /**
     * The static form lets callers get the key without a factory instance, and get() simply
     * delegates to it.
     */
    public static String getLinkedViewModelKey() {
        return Preconditions.checkNotNullFromProvides(LinkedExhibitorsListViewModelKeyModule.provideLinkedViewModelKey());
    }

    @Override
    public String get() {
        return getLinkedViewModelKey();
    }
}
