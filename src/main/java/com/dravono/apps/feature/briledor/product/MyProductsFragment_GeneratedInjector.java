/*
 * Entry point in the fragment component: Hilt_MyProductsFragment casts its component to this
 * interface and calls injectMyProductsFragment once to fill the fragment's injected members.
 */
package com.dravono.apps.feature.briledor.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyProductsFragment_GeneratedInjector {
  void injectMyProductsFragment(MyProductsFragment myProductsFragment);
}
