/*
 * Entry point on Hilt's fragment component. Hilt_QrCodeScanFragment casts the component to this
 * interface and calls its single method to fill the scan fragment's fields.
 */
package com.dravono.apps.feature.scan.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrCodeScanFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface QrCodeScanFragment_GeneratedInjector {
  /**
   * Injects the {@link QrCodeScanFragment}
   */
  void injectQrCodeScanFragment(QrCodeScanFragment qrCodeScanFragment);
}
