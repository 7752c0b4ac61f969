/*
 * Makes ActivityRetainedC a child of any component listing this module and exposes its builder
 * under the library's ActivityRetainedComponentBuilder type for the retained component manager.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(DravonoApp_HiltComponents$ActivityRetainedC.Builder builder);
}
