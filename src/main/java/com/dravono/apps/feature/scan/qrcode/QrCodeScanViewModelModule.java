/*
 * Module in the view-model component that maps the scan view model's class name to the view model
 * in Hilt's view model map. The key matches the one added by QrCodeScanViewModelKeyModule.
 */
package com.dravono.apps.feature.scan.qrcode;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class QrCodeScanViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel vm);
}
