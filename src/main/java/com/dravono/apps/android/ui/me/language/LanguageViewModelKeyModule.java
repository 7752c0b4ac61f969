/*
 * Dagger module in the activity-retained component that contributes LanguageViewModel's fully
 * qualified class name to the Hilt view-model key set.
 */
package com.dravono.apps.android.ui.me.language;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LanguageViewModelKeyModule {

    // Provides this view model's key into the Hilt view-model key set
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLanguageViewModelKey() {
        // Must match LanguageBindingModule's @StringKey exactly, or the two entries no longer pair
        // up.
        return "com.dravono.apps.android.ui.me.language.LanguageViewModel";
    }
}
