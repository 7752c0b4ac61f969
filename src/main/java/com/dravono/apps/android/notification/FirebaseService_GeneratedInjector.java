/*
 * Declares the service-scoped entry point used to fill a FirebaseService's injected fields.
 */
package com.dravono.apps.android.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseService_GeneratedInjector {
  /**
   * Called from Hilt_FirebaseService.injectService once the service's component exists.
   */
  void injectFirebaseService(FirebaseService firebaseService);
}
