/*
 * Empty module installed in the view model component; it contributes no bindings.
 */
package com.dravono.apps.core.ui.base.screencontext;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ScreenContextViewModelModule {
}
