/*
 * Dagger Factory for the PersonViewModel key; get and the static method both return the module's
 * string.
 */
package com.dravono.apps.feature.people.person;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PersonViewModelKey_Factory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        // Throws if the provides method returns null, since the key binding cannot be null.
        return Preconditions.checkNotNullFromProvides(PersonViewModelKeyModule.provideViewModelKey());
    }
}
