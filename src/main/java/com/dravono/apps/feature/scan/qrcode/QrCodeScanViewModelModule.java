package com.dravono.apps.feature.scan.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent. It declares no bindings.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class QrCodeScanViewModelModule {
}
