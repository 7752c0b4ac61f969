/*
 * Declares the entry point through which the singleton component fills a DravonoApp instance's
 * injected fields.
 */
package com.dravono.apps.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DravonoApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DravonoApp_GeneratedInjector {
  /**
   * Called once from Hilt_DravonoApp.inject after casting the component to this interface.
   */
  void injectDravonoApp(DravonoApp dravonoApp);
}
