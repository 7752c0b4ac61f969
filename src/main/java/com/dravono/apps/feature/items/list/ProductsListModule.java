package com.dravono.apps.feature.items.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in the view model component; currently contributes no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ProductsListModule {
}
