/*
 * Makes ServiceC a child of any component listing this module and exposes its builder under the
 * library's ServiceComponentBuilder type.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(DravonoApp_HiltComponents$ServiceC.Builder builder);
}
