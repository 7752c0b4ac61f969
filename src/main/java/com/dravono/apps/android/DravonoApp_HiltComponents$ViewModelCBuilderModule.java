/*
 * Makes ViewModelC a child of ActivityRetainedC, which lists this module, and exposes its builder
 * under the library's ViewModelComponentBuilder type.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(DravonoApp_HiltComponents$ViewModelC.Builder builder);
}
