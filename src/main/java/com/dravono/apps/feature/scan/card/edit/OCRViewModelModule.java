package com.dravono.apps.feature.scan.card.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings and is only installed into the ViewModel component.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class OCRViewModelModule {
}
