/*
 * Declares the hook Hilt adds to the fragment component so that the generated base class can pass
 * the products fragment in for field injection.
 */
package com.dravono.apps.feature.exhibitors.products;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExhibitorProductsFragment.class
)
@GeneratedEntryPoint
public interface ExhibitorProductsFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per fragment instance.
   */
  void injectExhibitorProductsFragment(ExhibitorProductsFragment exhibitorProductsFragment);
}
