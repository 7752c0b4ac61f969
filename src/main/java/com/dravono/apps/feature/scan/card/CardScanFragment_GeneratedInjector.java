/*
 * A Dagger entry point in the fragment component. Hilt_CardScanFragment.inject() casts the
 * component to this type to fill CardScanFragment's fields.
 */
package com.dravono.apps.feature.scan.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CardScanFragment.class
)
public interface CardScanFragment_GeneratedInjector {
  void injectCardScanFragment(CardScanFragment unused);
}
