/*
 * Declares the entry point on the fragment component through which FormsFragment gets its fields
 * injected.
 */
package com.dravono.apps.feature.chat.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormsFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_FormsFragment.inject().
   */
  void injectFormsFragment(FormsFragment formsFragment);
}
