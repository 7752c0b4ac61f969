/*
 * Declares the per-service container, which injects the service whose injector interface it
 * implements. Service-scoped bindings are created once per container, and the container is built
 * after the service instance is supplied.
 */
package com.dravono.apps.android;

import com.dravono.apps.android.notification.FirebaseService_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ServiceScoped
public abstract class DravonoApp_HiltComponents$ServiceC implements FirebaseService_GeneratedInjector,
    ServiceComponent, GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ServiceComponentBuilder {
  }
}
