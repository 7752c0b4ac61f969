/*
 * Exposes the ViewModel key from PersonMaskViewModelKeyModule as a Dagger Factory; both get and
 * the static method return the module's string.
 */
package com.dravono.apps.feature.people.mask;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PersonMaskViewModelKey_Factory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        // Throws if the provides method returns null, since this binding is not nullable.
        return Preconditions.checkNotNullFromProvides(PersonMaskViewModelKeyModule.provideViewModelKey());
    }
}
