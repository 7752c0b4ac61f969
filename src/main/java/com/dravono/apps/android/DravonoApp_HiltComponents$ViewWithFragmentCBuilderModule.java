/*
 * Makes ViewWithFragmentC a child of any component listing this module and exposes its builder
 * under the library's ViewWithFragmentComponentBuilder type.
 */
package com.dravono.apps.android;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@Module(
    subcomponents = DravonoApp_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
interface DravonoApp_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(DravonoApp_HiltComponents$ViewWithFragmentC.Builder builder);
}
