package com.dravono.apps.feature.scan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Contains no bindings and is only installed into the ViewModel component.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class OfflineScanDialogModule {
}
