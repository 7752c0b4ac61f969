/*
 * Fragment-component entry point; Hilt_LanguageFragment casts its component to this interface and
 * calls injectLanguageFragment once per fragment instance.
 */
package com.dravono.apps.android.ui.me.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LanguageFragment.class
)
public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment fragment);
}
